/*
 * Drives the lamp screens of a signed-in app against the Backend rule, whose lamp data the two
 * tests read. One test scrolls the lamp list to its end and checks that a second page is added.
 * The other opens a lamp's detail, then its spec sheet, then the full-screen image viewer. Every
 * step waits on a visible condition before asserting, because each screen fills in after the tap
 * that opens it.
 */
package it.caltanix.app.ui.lighting

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.namedRows
import it.caltanix.app.open
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.scenario.FullImageActivity
import it.caltanix.app.ui.scenario.FullImagesSliderFragment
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
class LampTest {
    // 102 lamp names: two pages of the list
    @get:Rule
    val backend = Backend(mapOf("lamps" to namedRows("Lamp", 100) { addProperty("catalogId", 3100 + it) }))

    @Test
    fun theListLoadsItsNextPageAtTheEnd() {
        val activity = startSignedIn()
        val list = activity.open<LampListFragment>(R.id.dashboard_lamps).requireView().findViewById<RecyclerView>(R.id.lamp_list)
        // The first page holds 100 rows. Each of the first two rows shows one text, so flattening
        // two rows gives exactly two strings.
        assertEquals(100, list.adapter!!.itemCount)
        assertEquals(listOf("Grow spot", "Grow bar"), list.rows().take(2).flatMap { it.visibleTexts() })

        // Index 99 is the last row of the first page. rows() is called only for its effect on the
        // scrolled list, and its result is unused. The wait then holds until the adapter has grown
        // to 102.
        list.scrollToPosition(99)
        list.rows()
        waitFor { list.adapter!!.itemCount == 102 }
        list.scrollToPosition(101)
        assertEquals(listOf("Lamp 99", "Lamp 100"), list.rows().takeLast(2).flatMap { it.visibleTexts() })
    }

    @Test
    fun aLampShowsItsDetailSpecSheetAndImages() {
        val activity = startSignedIn()
        val list = activity.open<LampListFragment>(R.id.dashboard_lamps)
        list.requireView().findViewById<RecyclerView>(R.id.lamp_list).rows()[0].performClick()
        waitFor { activity.screen is LampDetailFragment && activity.screen!!.view != null }
        assertTrue(activity.screen!!.requireView().visibleTexts()
            .containsAll(listOf("Grow spot", "Ceiling spot with a full-spectrum LED for one plant.")))

        activity.tap(R.id.lamp_spec)
        val sheets = activity.screen!!.childFragmentManager
        waitFor { sheets.findFragmentByTag("LampSpecBottom")?.view != null }
        // zipWithNext pairs each text with the text after it, so each label maps to its value.
        // Values also become keys, but a lookup by label still finds the text that follows it.
        val spec = sheets.findFragmentByTag("LampSpecBottom")!!.requireView().visibleTexts().zipWithNext().toMap()
        assertEquals("LED", spec["Source"])
        assertEquals("Yes", spec["Adjustable"])
        assertEquals("No", spec["Walkable"])
        assertEquals("Diameter 8.0 - Height 12.0", spec["Dimensions"])

        activity.tap(R.id.lamp_image)
        // Under Robolectric the tap only records the intent. Building an activity from that intent
        // is what runs the viewer.
        val viewer = Robolectric.buildActivity(FullImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { viewer.supportFragmentManager.findFragmentById(R.id.content_image)?.view != null }
        val slider = viewer.supportFragmentManager.findFragmentById(R.id.content_image) as FullImagesSliderFragment
        val pager = slider.requireView().findViewById<ViewPager2>(R.id.image_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // The first link is the server's base URL followed by the lamp image path.
        assertEquals(backend.server.baseUrl + "images/lamps/grow-spot.png", viewer.imageLink[0])
    }
}
