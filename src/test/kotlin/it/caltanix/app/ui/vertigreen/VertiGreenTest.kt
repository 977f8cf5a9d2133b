/*
 * Robolectric tests of the vertical-garden flow. A wall's width and height are validated and
 * turned into boxes and plants, the user picks a family and then a plant, and adding a plant
 * stores a pending estimation on MainActivity whose info records the wall's size. Private
 * extensions on MainActivity drive whatever screen is shown: calculate fills the form and reads
 * the result, list waits for a loaded plant list, and addAFern runs the whole path from the
 * dashboard to the cart and back. The last two tests check that a pending wall is offered again,
 * to continue or to start over.
 */
package it.caltanix.app.ui.vertigreen

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.open
import it.caltanix.app.popupTitle
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.util.popup.PopUpWithAnimation
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VertiGreenTest {
    @get:Rule
    val backend = Backend()

    /**
     * Views are looked up in the fragment now on screen, not the whole activity; screen must not
     * be null.
     */
    private fun MainActivity.view(id: Int): View = screen!!.requireView().findViewById(id)

    /** Enters the wall's size and calculates; the result line. */
    private fun MainActivity.calculate(width: String, height: String): String {
        (view(R.id.vertigreen_width) as EditText).setText(width)
        (view(R.id.vertigreen_height) as EditText).setText(height)
        tap(R.id.vertigreen_btn)
        return (view(R.id.result) as TextView).text.toString()
    }

    private fun MainActivity.list(): RecyclerView {
        // The list fills after a load, so this waits until the progress layer is gone and at least
        // one row exists. Each poll looks the list up again, so it follows a fragment that
        // replaced the previous one.
        waitFor { findViewById<View>(R.id.progress_layer).visibility == View.GONE && view(R.id.plant_list).let { (it as RecyclerView).adapter!!.itemCount > 0 } }
        return view(R.id.plant_list) as RecyclerView
    }

    /** From the dashboard: the wall, the families, the fern plants; the first one goes into the cart. */
    private fun MainActivity.addAFern(width: String, height: String) {
        open<VertiGreenFragment>(R.id.dashboard_vertigreen)
        calculate(width, height)
        tap(R.id.vertigreen_btn_choose)
        // The family list is a new fragment; list() is only read once it is the screen.
        waitFor { screen is VertiGreenListFragment }
        list().rows()[0].performClick()
        waitFor { screen is VertiGreenDetailFragment }
        list().rows()[0].findViewById<View>(R.id.add_to_cart_btn).performClick()
        assertEquals(getString(R.string.go_to_lux_verti), popupTitle())
        // back, rather than the popup's button to the lux meter
        onBackPressed()
        // Closing the popup must leave the detail screen with an estimation already stored, or the
        // backs below would leave too early.
        waitFor { screen is VertiGreenDetailFragment && currentPendingEstimation != null }
        // With waitForDashboard, these two backs bring the app back to the dashboard.
        repeat(2) { onBackPressed() }
        waitForDashboard()
    }

    @Test
    fun theWallGivesBoxesAndPlantsWithinTheMinimumSizes() {
        val activity = startSignedIn()
        activity.open<VertiGreenFragment>(R.id.dashboard_vertigreen)
        // An empty width gives the missing-data error, not the size error.
        assertEquals(activity.getString(R.string.vertigreen_result_error_data), activity.calculate("", "65"))
        // A width of 99, and below a height of 19, fall under the minimum sizes, while 250 by 65
        // passes.
        assertEquals(activity.getString(R.string.vertigreen_result_error), activity.calculate("99", "65"))
        assertEquals(activity.getString(R.string.vertigreen_result_error), activity.calculate("250", "19"))
        // After an error the button to choose plants stays hidden.
        assertFalse(activity.view(R.id.vertigreen_btn_choose).isShown)

        // 2 boxes across, 3 down: 6 boxes of 5 plants
        assertEquals("Your wall holds 30 plants.", activity.calculate("250", "65"))
        // A decimal width is accepted, and 250.5 still fits 2 boxes across.
        assertEquals("Your wall holds 30 plants.", activity.calculate("250.5", "65"))
        val grid = activity.view(R.id.vertigreen_grid_vertical) as LinearLayout
        // One child per row of boxes: 3 rows.
        assertEquals(3, grid.childCount)
        // A row holds 10 children, matching 2 boxes of 5 plants.
        assertEquals(10, (grid.getChildAt(0) as LinearLayout).childCount)
        assertTrue(activity.view(R.id.vertigreen_btn_choose).isShown)
    }

    @Test
    fun aPlantOfAFamilyGoesIntoTheCartWithTheWallsSize() {
        val activity = startSignedIn()
        activity.open<VertiGreenFragment>(R.id.dashboard_vertigreen)
        activity.calculate("250", "65")
        activity.tap(R.id.vertigreen_btn_choose)
        waitFor { activity.screen is VertiGreenListFragment }
        // Each family row's only visible text is its name.
        assertEquals(listOf("Fern", "Ivy"), activity.list().rows().flatMap { it.visibleTexts() })
        // The subtitle spells out the number of families in words.
        assertEquals("Choose among two families of plants.", (activity.view(R.id.list_subtitle) as TextView).text.toString())

        activity.list().rows()[0].performClick()
        waitFor { activity.screen is VertiGreenDetailFragment }
        val plants = activity.list().rows()
        assertEquals(listOf("FERN"), activity.screen!!.requireView().findViewById<View>(R.id.topbar_name).visibleTexts())
        // The first visible text of each plant row is its name in capitals.
        assertEquals(listOf("BOSTON FERN", "BIRD'S NEST FERN"), plants.map { it.visibleTexts()[0] })

        // The plant's image opens FullImagesFragment. The wait after going back also needs the
        // detail view to exist again before list() reads it.
        plants[0].findViewById<View>(R.id.family_image).performClick()
        waitFor { activity.screen is FullImagesFragment && activity.screen!!.view != null }
        activity.onBackPressed()
        waitFor { activity.screen is VertiGreenDetailFragment && activity.screen!!.view != null }

        activity.list().rows()[0].findViewById<View>(R.id.add_to_cart_btn).performClick()
        assertEquals(activity.getString(R.string.go_to_lux_verti), activity.popupTitle())
        // The estimation holds exactly one catalog, the plant just added.
        waitFor { activity.currentPendingEstimation?.estimationCatalogs?.map { it.catalogId } == listOf(1101) }
        // Info joins width, height and the 6 boxes from the calculation with '|'.
        assertEquals("250|65|6", activity.currentPendingEstimation!!.info)

        // a row that showed the plant in the cart, recycled for the other plant
        activity.onBackPressed()
        waitFor { activity.screen is VertiGreenDetailFragment }
        val adapter = (activity.screen as VertiGreenDetailFragment).plantAdapter
        // Binding one fresh holder to position 0 and then 1 stands for recycling. The second bind
        // must replace the in-cart label, or a reused row would show the wrong plant as added.
        val row = adapter.onCreateViewHolder(activity.list(), 0).apply { adapter.onBindViewHolder(this, 0) }
        assertEquals("Added to cart", row.itemView.findViewById<TextView>(R.id.add_to_cart_dett).text.toString())
        adapter.onBindViewHolder(row, 1)
        assertEquals("Add to the cart", row.itemView.findViewById<TextView>(R.id.add_to_cart_dett).text.toString())
    }

    @Test
    fun aPendingWallCanBeContinued() {
        // The first activity leaves a pending estimation with one fern.
        startSignedIn().addAFern("250", "65")
        // the app started again later signs in by itself; the wall's size comes from the pending estimation
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitForDashboard()
        activity.tap(R.id.dashboard_vertigreen)
        // With a pending estimation, the dashboard entry shows a popup instead of the size form.
        assertEquals(activity.getString(R.string.vertigreen_estimante_pending), activity.popupTitle())
        assertEquals(listOf("Continue", "Start over"), listOf(R.id.popup_btn, R.id.popup_btn2).flatMap { activity.view(it).visibleTexts() })
        // Continue skips the size form and goes straight to the family list.
        activity.tap(R.id.popup_btn)
        waitFor { activity.screen is VertiGreenListFragment }
        // Row 1 is the second family.
        activity.list().rows()[1].performClick()
        waitFor { activity.screen is VertiGreenDetailFragment }
        activity.list().rows()[0].findViewById<View>(R.id.add_to_cart_btn).performClick()
        // Two catalogs means the new plant is added next to the fern, not in its place.
        waitFor { activity.currentPendingEstimation?.estimationCatalogs?.size == 2 }
        // The info keeps the size of the earlier wall.
        assertEquals("250|65|6", activity.currentPendingEstimation!!.info)
    }

    @Test
    fun restartingRemovesThePendingPlants() {
        val activity = startSignedIn()
        activity.addAFern("300", "40")
        activity.tap(R.id.dashboard_vertigreen)
        activity.popupTitle()
        // The popup's second button is Start over.
        activity.tap(R.id.popup_btn2)
        // Starting over returns to the size form and leaves the estimation with no catalogs.
        waitFor { activity.screen is VertiGreenFragment && activity.currentPendingEstimation?.estimationCatalogs?.isEmpty() == true }
        // The calculate button is shown again, so the form is usable.
        assertTrue(activity.view(R.id.vertigreen_btn).isShown)
    }
}
