/*
 * Checks browsing plants by family and name, a plant's detail, and the plant filter sheet. The
 * helpers reuse the current screen when it is already the family list, and wait for each list to
 * reach an exact row count before looking rows up. The filter sheet opens in the current screen's
 * child fragment manager. A search from the families replaces them with a plant name list, while a
 * search from a name list refills that same list. Each plant row shows a name and then its family,
 * so row texts come in pairs.
 */
package it.caltanix.app.ui.plant

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.scenario.FullImageActivity
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plant families, a family's plants, a plant's detail, and the plant filter sheet. */
@RunWith(RobolectricTestRunner::class)
class PlantListTest {
    @get:Rule
    val backend = Backend()

    private fun MainActivity.openFamilies(): PlantFamilyListFragment {
        findViewById<View>(R.id.dashboard_plants_all).tap()
        val families = waitForScreen<PlantFamilyListFragment>()
        // The test data has three families. Waiting for the exact count keeps row lookups off a
        // half-filled list.
        waitFor { families.list.rows().size == 3 }
        return families
    }

    /**
     * rows is the number of plants expected in the family. Each plant row adds two texts.
     */
    private fun MainActivity.openFamily(family: String, rows: Int): PlantNameListFragment {
        (screen as? PlantFamilyListFragment ?: openFamilies()).list.row(family).tap()
        val names = waitForScreen<PlantNameListFragment>()
        waitFor { names.list.rows().size == rows }
        return names
    }

    private fun FilterPlantFragment.search() = tap(R.id.search_plant_btn)

    @Test
    fun aFamilyThenAPlantThenItsDetailWithPotsAndScenarios() {
        val activity = startSignedIn()
        assertEquals(listOf("Ficus", "Monstera", "Sansevieria"), activity.openFamilies().list.rowTexts())
        val names = activity.openFamily("Monstera", rows = 2)
        // Monstera's two plants give four texts: a name, then its family, for each.
        assertEquals(listOf("Monstera deliciosa", "monstera", "Monstera adansonii", "monstera"), names.list.rowTexts())

        names.list.row("Monstera deliciosa").tap()
        val detail = activity.waitForScreen<PlantDetailFragment>()
        val pots = detail.requireView().findViewById<RecyclerView>(R.id.pot_list)
        // The pots load after the detail appears.
        waitFor { pots.rows().size == 2 }
        assertTrue(detail.texts().containsAll(listOf("Monstera deliciosa", "Swiss cheese plant with split leaves.",
            "Light needed: 500/1500 lux", "Pots", "Scenarios")))
        assertEquals(listOf("Tall cylinder", "White", "Round bowl", "White"), pots.rowTexts())

        val scenarios = detail.requireView().findViewById<RecyclerView>(R.id.scenario_list)
        scenarios.rows().single().tap()
        // Tapping the scenario starts FullImageActivity with a one-link array that ends in the
        // scenario's image path.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(FullImageActivity::class.java.name, viewer.component!!.className)
        assertTrue(viewer.getStringArrayExtra(FullImageActivity.LINK_ARRAY)!!.single().endsWith("images/scenarios/living-room.png"))
    }

    /**
     * Types a name into the sheet, optionally picks a family in the picker dialog, searches, and
     * returns the result list that becomes the screen.
     */
    private fun MainActivity.searchFromTheFamilies(name: String, family: String? = null): PlantNameListFragment {
        val families = screen as? PlantFamilyListFragment ?: openFamilies()
        families.tap(R.id.search_icon)
        val sheet = sheetIn<FilterPlantFragment>(families.childFragmentManager)
        sheet.requireView().findViewById<EditText>(R.id.search_plant_name).setText(name)
        family?.let { sheet.tap(R.id.search_plant_family); pickInDialog(it) }
        sheet.search()
        return waitForScreen()
    }

    /** Back from a search to the families, closing the sheet that shows there again. */
    private fun MainActivity.backToTheFamilies() {
        // After back, the filter sheet shows again over the families. Dismissing it and waiting
        // for no child fragments makes the next sheetIn find a fresh sheet.
        onBackPressed()
        val families = waitForScreen<PlantFamilyListFragment>()
        sheetIn<FilterPlantFragment>(families.childFragmentManager).dismiss()
        waitFor { families.childFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun theFilterFromTheFamiliesShowsTheMatchingPlantsAndALaterFamilyTapAllOfItsOwn() {
        val activity = startSignedIn()
        // "lyr" within the family "ficus" leaves only Ficus lyrata.
        var names = activity.searchFromTheFamilies("lyr", family = "ficus")
        waitFor { names.list.rows().isNotEmpty() }
        assertEquals(listOf("Ficus lyrata", "ficus"), names.list.rowTexts())

        activity.backToTheFamilies()
        names = activity.searchFromTheFamilies("cactus")
        // With no match, only the title and the empty message are shown.
        waitFor { names.texts().size == 2 }
        assertEquals(listOf("Plants", "No plants match your search."), names.texts())
        activity.backToTheFamilies()
        // Even after two searches, tapping a family lists all of its own plants.
        assertEquals(listOf("Sansevieria trifasciata", "sansevieria"), activity.openFamily("Sansevieria", rows = 1).list.rowTexts())
    }

    @Test
    fun theFilterFromAListSaysWhenNothingMatchesAndClears() {
        val activity = startSignedIn()
        val names = activity.openFamily("Ficus", rows = 2)
        names.tap(R.id.search_icon)
        var sheet = sheetIn<FilterPlantFragment>(names.childFragmentManager)
        // Opened from a list, the sheet starts with that list's family already set.
        assertEquals(listOf("ficus", "Clear", "Search"), sheet.texts())
        sheet.requireView().findViewById<EditText>(R.id.search_plant_name).setText("palm")
        sheet.search()
        waitFor { sheet.closed }
        assertEquals(listOf("Plants", "No plants match your search."), names.texts())

        names.tap(R.id.search_icon)
        sheet = sheetIn(names.childFragmentManager)
        sheet.tap(R.id.search_plant_clear)
        // Clear removes the family too. With nothing set, the search button is disabled.
        assertEquals(listOf("Clear", "Search"), sheet.texts())
        assertFalse(sheet.requireView().findViewById<View>(R.id.search_plant_btn).isEnabled)
        sheet.tap(R.id.search_plant_family)
        pickInDialog("sansevieria")
        sheet.search()
        waitFor { sheet.closed }
        assertEquals(listOf("Plants", "Sansevieria trifasciata", "sansevieria"), names.texts())
        // The results fill the same fragment in place, so it stays the current screen.
        assertTrue(activity.screen === names)
    }
}
