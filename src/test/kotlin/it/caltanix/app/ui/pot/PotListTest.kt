/*
 * Tests browsing pots by family and name, and the pot filter sheet. The sheet has family and
 * colour pickers and width and height range sliders. The slider bounds come from ranges the
 * activity loads on its own: first for every pot, then for a family once that family's list opens.
 * Picking a colour leaves the sheet for a colour picker screen, and the sheet then shows again, so
 * the tests look it up anew. A search lists the matching pots, or shows an empty message.
 */
package it.caltanix.app.ui.pot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.plant.closed
import it.caltanix.app.ui.plant.list
import it.caltanix.app.ui.plant.pickInDialog
import it.caltanix.app.ui.plant.row
import it.caltanix.app.ui.plant.rowTexts
import it.caltanix.app.ui.plant.sheetIn
import it.caltanix.app.ui.plant.texts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pot families, a family's pots, and the pot filter sheet with its colour picker. */
@RunWith(RobolectricTestRunner::class)
class PotListTest {
    @get:Rule
    val backend = Backend()

    private fun MainActivity.openFamilies(): PotFamilyListFragment {
        findViewById<View>(R.id.dashboard_pots_all).tap()
        val families = waitForScreen<PotFamilyListFragment>()
        // The families are ready when both are listed and potMaxHeight no longer reads as the text
        // "null", which here marks the ranges as loaded.
        waitFor { families.list.rows().size == 2 && potMaxHeight != "null" }
        return families
    }

    private fun MainActivity.openFamily(family: String): PotNameListFragment {
        (screen as? PotFamilyListFragment ?: openFamilies()).list.row(family).tap()
        val pots = waitForScreen<PotNameListFragment>()
        // Each family in the test data has two pots.
        waitFor { pots.list.rows().size == 2 }
        return pots
    }

    private fun FilterPotFragment.slider(id: Int) = requireView().findViewById<RangeSlider>(id)

    @Test
    fun aFamilyThenItsPots() {
        val activity = startSignedIn()
        assertEquals(listOf("Cylinder", "Bowl"), activity.openFamilies().list.rowTexts())
        assertEquals(listOf("Round bowl", "bowl", "Wide bowl", "bowl"), activity.openFamily("Bowl").list.rowTexts())
    }

    @Test
    fun theFilterFromTheFamiliesByColourAndHeight() {
        val activity = startSignedIn()
        val families = activity.openFamilies()
        families.tap(R.id.search_icon)
        val sheet = sheetIn<FilterPotFragment>(families.childFragmentManager)
        // Bounds over every pot are width 25-50 and height 15-40, shown with two decimals. There
        // is no family text yet.
        assertEquals(listOf("Width (cm)", "25.00 - 50.00", "Height (cm)", "15.00 - 40.00", "Clear", "Search"), sheet.texts())
        sheet.tap(R.id.search_pot_family)
        pickInDialog("cylinder")

        sheet.tap(R.id.search_pot_color)
        val picker = activity.waitForScreen<CustomPotColorFragment>()
        val colours = picker.requireView().findViewById<RecyclerView>(R.id.color_list)
        assertEquals(listOf("Select", "White", "Anthracite", "Terracotta", "Sage"), colours.rowTexts())
        colours.row("Anthracite").tap()
        // back on the families, the sheet open again with the colour
        val again = sheetIn<FilterPotFragment>(activity.supportFragmentManager)
        assertTrue(activity.screen is PotFamilyListFragment)
        assertEquals(listOf("cylinder", "Anthracite"), again.texts().take(2))

        // The values are set directly, a height range of 30-40.
        again.slider(R.id.search_pot_height_slider).values = listOf(30f, 40f)
        again.tap(R.id.search_pot_btn)
        val pots = activity.waitForScreen<PotNameListFragment>()
        waitFor { pots.list.rows().isNotEmpty() }
        // the anthracite low cylinder is 26 cm high
        assertEquals(listOf("Tall cylinder", "cylinder"), pots.list.rowTexts())
        // The sheet read before the search is closed once the results show.
        assertTrue(again.closed)
    }

    @Test
    fun theFilterFromAListByWidthSaysWhenNothingMatchesAndClears() {
        val activity = startSignedIn()
        activity.openFamilies()
        // The maximum width over every pot. It is kept to tell when the family's own range has
        // replaced it.
        val everyPot = activity.potMaxWidth
        val pots = activity.openFamily("Cylinder")
        // the family's own ranges come apart from its rows
        waitFor { activity.potMaxWidth != everyPot }
        pots.tap(R.id.search_icon)
        var sheet = sheetIn<FilterPotFragment>(pots.childFragmentManager)
        // Cylinder's own bounds are width 25-36 and height 20-40. The family text comes first.
        assertEquals(listOf("cylinder", "Width (cm)", "25.00 - 36.00", "Height (cm)", "20.00 - 40.00", "Clear", "Search"), sheet.texts())
        // No cylinder's width falls within 26-29.
        sheet.slider(R.id.search_pot_width_slider).values = listOf(26f, 29f)
        sheet.tap(R.id.search_pot_btn)
        waitFor { sheet.closed }
        assertEquals(listOf("Pots", "No pots match your search."), pots.texts())

        pots.tap(R.id.search_icon)
        sheet = sheetIn(pots.childFragmentManager)
        // The reopened sheet keeps the last range. Index 2 comes after the family and the width
        // label.
        assertEquals("26.00 - 29.00", sheet.texts()[2])
        sheet.tap(R.id.search_pot_clear)
        // Clearing resets the width to the family bounds of 25-36 and drops the family, so the
        // width label is now first.
        assertEquals(listOf(25f, 36f), sheet.slider(R.id.search_pot_width_slider).values)
        assertEquals(listOf("Width (cm)", "25.00 - 36.00"), sheet.texts().take(2))
        sheet.tap(R.id.search_pot_btn)
        waitFor { sheet.closed && pots.list.rows().isNotEmpty() }
        // no family now: the pots of every family within the ranges
        assertEquals(listOf("Tall cylinder", "cylinder", "Low cylinder", "cylinder"), pots.list.rowTexts())
    }

    @Test
    fun theFilterFromAListByAColourFromThePicker() {
        val activity = startSignedIn()
        val pots = activity.openFamily("Bowl")
        pots.tap(R.id.search_icon)
        sheetIn<FilterPotFragment>(pots.childFragmentManager).tap(R.id.search_pot_color)
        val picker = activity.waitForScreen<CustomPotColorFragment>()
        picker.requireView().findViewById<RecyclerView>(R.id.color_list).row("Terracotta").tap()
        // back on the list, the sheet open again over it
        val again = sheetIn<FilterPotFragment>(pots.childFragmentManager)
        again.tap(R.id.search_pot_btn)
        waitFor { again.closed && pots.list.rows().size == 1 }
        assertEquals(listOf("Wide bowl", "bowl"), pots.list.rowTexts())
    }

    @Test
    fun theFilterOpensBeforeTheListsRangesArrive() {
        val activity = startSignedIn()
        // These are plain clicks plus executePendingTransactions rather than the waiting helpers.
        // That way the sheet opens before the list's ranges have loaded.
        activity.findViewById<RecyclerView>(R.id.dashboard_pots).row("bowl").performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val pots = activity.screen as PotNameListFragment
        // tapped at once: the sheet shows before the list's ranges come
        pots.requireView().findViewById<View>(R.id.search_icon).performClick()
        pots.childFragmentManager.executePendingTransactions()
        val sheet = sheetIn<FilterPotFragment>(pots.childFragmentManager)
        // Without ranges, the sheet shows no sliders.
        assertEquals(listOf("bowl", "Clear", "Search"), sheet.texts())
        waitFor { activity.potMaxHeight != "null" } // the ranges come while the sheet is open
        sheet.tap(R.id.search_pot_btn)
        waitFor { sheet.closed && pots.list.rows().isNotEmpty() }
        // Searching once the ranges have arrived lists both bowls.
        assertEquals(listOf("Round bowl", "bowl", "Wide bowl", "bowl"), pots.list.rowTexts())
    }
}
