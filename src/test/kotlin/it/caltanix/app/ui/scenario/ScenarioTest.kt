/*
 * Robolectric tests of the scenario screens. The full grid shows 100 items first and reaches 105
 * once scrolled to its end, and the dashboard has its own scenario row. A tap on either starts
 * FullImageActivity, which each test builds from the intent the tap started, then checks the
 * pager's start page, a page's title and the back button.
 */
package it.caltanix.app.ui.scenario

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.namedRows
import it.caltanix.app.open
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenarioTest {
    // 105 scenarios: two pages of the grid
    @get:Rule
    val backend = Backend(mapOf("scenarios" to namedRows("Garden", 101) { addProperty("imageLink", "images/scenarios/garden-$it.png") }))

    @Test
    fun theGridLoadsMoreAndATapOpensTheSliderThere() {
        val activity = startSignedIn()
        val grid = activity.open<ScenarioFragment>(R.id.dashboard_scenarios_all).requireView().findViewById<RecyclerView>(R.id.scenario_list)
        // The first page is 100 items; the second may only load after this.
        waitFor { grid.adapter!!.itemCount == 100 }
        grid.rows()
        // Index 99 is the last item of the first page, so the grid is at its end.
        grid.scrollToPosition(99)
        grid.rows()
        // the grid scrolls on at its end while the next page loads: that page comes once
        repeat(5) { grid.rows() }
        waitFor { grid.adapter!!.itemCount > 100 }
        // More passes after the second page arrives would show any extra page request, which the
        // exact count of 105 below rules out.
        repeat(5) { grid.rows(); waitFor { true } }
        assertEquals(105, grid.adapter!!.itemCount)

        grid.scrollToPosition(0)
        grid.rows()[1].performClick()
        // Building the viewer from the intent the click started gives it the same extras the app
        // passed.
        val viewer = Robolectric.buildActivity(FullImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The viewer gets the links of all 105 scenarios, not only the tapped one.
        assertEquals(105, viewer.imageLink.size)
        waitFor { viewer.supportFragmentManager.findFragmentById(R.id.content_image)?.view != null }
        val pager = viewer.findViewById<ViewPager2>(R.id.image_pager)
        // The pager opens on index 1, the row that was tapped.
        assertEquals(1, pager.currentItem)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id.
        waitFor { viewer.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        assertEquals("Office", viewer.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<TextView>(R.id.image_title).text.toString())

        viewer.findViewById<android.view.View>(R.id.back_icon).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aScenarioOfTheDashboardOpensFullScreen() {
        val activity = startSignedIn()
        val row = activity.screen!!.requireView().findViewById<RecyclerView>(R.id.dashboard_scenarios).rows()[0]
        assertEquals(listOf("Living room"), row.visibleTexts())
        row.performClick()
        val viewer = Robolectric.buildActivity(FullImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { viewer.supportFragmentManager.findFragmentById(R.id.content_image)?.view != null }
        assertEquals(listOf("Living room"), viewer.findViewById<android.view.View>(R.id.content_image).visibleTexts())
    }
}
