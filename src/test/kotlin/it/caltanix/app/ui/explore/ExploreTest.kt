/*
 * Tests the explore section under Robolectric. It checks the tips list and the items list with
 * their order, full-screen images for tips, and item details with an optional image and PDF links.
 * When no app can open a PDF, an error popup must show. The PDF tests either register a fake
 * viewer activity in the package manager or register none. They also turn on checkActivities, so a
 * PDF intent starts only if some activity resolves it.
 */
package it.caltanix.app.ui.explore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.open
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.util.popup.CustomDialog
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val backend = Backend()

    /**
     * Looks the list up in the current screen's view; it throws when there is no screen.
     */
    private fun MainActivity.list(id: Int) = screen!!.requireView().findViewById<RecyclerView>(id)

    /**
     * Always goes in from the dashboard through the explore_all button. The explore list is sorted
     * by category, then title, so row 0 is Light for plants and row 1 is Watering basics.
     */
    private fun MainActivity.openItem(row: Int): View {
        open<ExploreFragment>(R.id.dashboard_explore_all)
        list(R.id.explore_list).rows()[row].performClick()
        waitFor { screen is ExploreDetailFragment && screen!!.view != null }
        return screen!!.requireView()
    }

    @Test
    fun tipsAndItemsShowAndATipOpensFullScreen() {
        val activity = startSignedIn()
        val explore = activity.open<ExploreFragment>(R.id.dashboard_explore_all)
        val tips = activity.list(R.id.tip_list).rows()
        // Each tip row has one visible text, so the flattened list has one title per tip.
        assertEquals(listOf("Turn your plants", "Dust the leaves"), tips.flatMap { it.visibleTexts() })
        // by category, then title
        assertEquals(listOf(listOf("Care", "Light for plants"), listOf("Care", "Watering basics"), listOf("Design", "Choosing a pot")),
            activity.list(R.id.explore_list).rows().map { it.visibleTexts().take(2) })

        tips[1].performClick()
        waitFor { activity.screen is FullImagesFragment && activity.screen!!.view != null }
        assertEquals(listOf("Dust the leaves"), activity.screen!!.requireView().visibleTexts())
        // The image URL argument is the server's base URL plus the tip's image path.
        assertEquals(backend.server.baseUrl + "images/tips/dust.png", activity.screen!!.requireArguments().getString("URL_IMAGE"))
        activity.onBackPressed()
        // An identity check: back must return to the same fragment instance, not a new one.
        waitFor { activity.screen === explore }
    }

    @Test
    fun anItemsPdfOpensInAPdfViewer() {
        val activity = startSignedIn()
        val viewer = ComponentName("org.example.pdf", "org.example.pdf.Viewer")
        shadowOf(activity.packageManager).addActivityIfNotPresent(viewer)
        // The filter accepts VIEW intents with the default category, the http scheme and the PDF
        // type, so the item's PDF intent has an activity to resolve to.
        shadowOf(activity.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataType("application/pdf") })
        // With checking on, startActivity succeeds only for intents that the registered filters
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        val detail = activity.openItem(1)
        assertEquals(listOf("Care", "Watering basics", "Water when the top soil is dry and let the pot drain.", "Open the PDF"),
            detail.visibleTexts())
        detail.findViewById<RecyclerView>(R.id.pdf_list).rows()[0].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The intent's data is the full PDF URL, and its type is set to application/pdf.
        assertEquals(Uri.parse(backend.server.baseUrl + "docs/watering-basics.pdf"), intent.data)
        assertEquals("application/pdf", intent.type)
    }

    @Test
    fun withoutAPdfReaderAPopupSaysSo() {
        val activity = startSignedIn()
        // No viewer is registered in this test, so the PDF intent cannot resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val detail = activity.openItem(1)
        detail.findViewById<RecyclerView>(R.id.pdf_list).rows()[0].performClick()
        // The dialog is found by a tag equal to CustomDialog's simple class name, and only counts
        // once its view exists.
        waitFor { activity.supportFragmentManager.findFragmentByTag(CustomDialog::class.java.simpleName)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(CustomDialog::class.java.simpleName)!!.requireView()
        assertEquals(listOf("Error", "No app can open PDF files", "Close"), dialog.visibleTexts())
    }

    @Test
    fun anItemWithoutImageOrPdfShowsItsText() {
        val activity = startSignedIn()
        val detail = activity.openItem(0)
        // Item 0 has no image, so the image card is not shown and the PDF list stays empty.
        assertFalse(detail.findViewById<View>(R.id.explore_image_card).isShown)
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.pdf_list).adapter!!.itemCount)
        assertEquals(listOf("Care", "Light for plants", "The lux range of a plant tells where it grows best; the lux meter measures a spot."),
            detail.visibleTexts())
    }

    @Test
    fun anItemOfTheDashboardOpensItsDetail() {
        val activity = startSignedIn()
        // The dashboard keeps its own order, so row 1 there is Choosing a pot, not the second row
        // of the explore list.
        val row = activity.list(R.id.dashboard_explore).rows()[1]
        assertEquals(listOf("Choosing a pot"), row.visibleTexts())
        row.performClick()
        waitFor { activity.screen is ExploreDetailFragment && activity.screen!!.view != null }
        assertEquals(listOf("Design", "Choosing a pot"), activity.screen!!.requireView().visibleTexts().take(2))
    }
}
