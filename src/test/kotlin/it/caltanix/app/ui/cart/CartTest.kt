/*
 * Runs the cart flow end to end under Robolectric, against the Backend rule. Lamps are added from
 * the lamp detail screen, and the activity's pending estimation collects their catalog ids. The
 * cart screen then raises a quantity and deletes a row, and confirming the cart empties it and
 * moves it into the history. Each step depends on state left by the one before it, because the
 * pending estimation lives on the activity across screens. The steps must therefore run in the
 * order written.
 */
package it.caltanix.app.ui.cart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.closePopup
import it.caltanix.app.layOut
import it.caltanix.app.open
import it.caltanix.app.popupTitle
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.history.HistoryFragment
import it.caltanix.app.ui.lighting.LampDetailFragment
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * JUnit only accepts a rule through a public field or getter, so the annotation targets the
     * property's getter.
     */
    @get:Rule
    val backend = Backend()

    /**
     * A null pending estimation gives a null catalog list, and orEmpty turns that into an empty
     * list. The waits below can then compare against a list before the first lamp is added.
     */
    private fun MainActivity.pendingIds() = currentPendingEstimation?.estimationCatalogs.orEmpty().map { it.catalogId }

    /** Opens the lamp of row [row] of the lamp list and adds it to the cart. */
    private fun MainActivity.addLamp(row: Int): String {
        // Reads the lamp list from the current screen, so the caller must be on LampListFragment;
        // the row index counts the rows that are laid out.
        val list = screen!!.requireView().findViewById<RecyclerView>(R.id.lamp_list)
        list.rows()[row].performClick()
        // Waits for both the fragment and its view, since tapping the add button before the view
        // exists would find nothing.
        waitFor { screen is LampDetailFragment && screen!!.view != null }
        tap(R.id.add_to_cart_btn)
        // Reads the popup title before closing the popup; closing it lets later taps reach the
        // screen beneath.
        return popupTitle().also { closePopup() }
    }

    private fun MainActivity.cartRows(): List<List<String>> {
        // Rows are read only once the progress layer is gone, so they show loaded data and not an
        // empty or stale list.
        waitFor { findViewById<View>(R.id.progress_layer).visibility == View.GONE }
        // Each row is flattened to its visible texts, for example Grow spot, -, 1pz, +.
        return screen!!.requireView().findViewById<RecyclerView>(R.id.cart_list).rows().map { it.visibleTexts() }
    }

    @Test
    fun lampsGoIntoTheCartWhichIsEditedAndConfirmed() {
        val activity = startSignedIn()
        activity.open<LampListFragment>(R.id.dashboard_lamps)
        assertEquals(activity.getString(R.string.added_to_card), activity.addLamp(0))
        // Adding is asynchronous, so the test waits until the pending estimation holds catalog id
        // 3001.
        waitFor { activity.pendingIds() == listOf(3001) }
        // Tapping add again on the same lamp gives the already-in-cart popup instead of a second
        // entry.
        activity.tap(R.id.add_to_cart_btn)
        assertEquals(activity.getString(R.string.already_in_cart), activity.popupTitle())
        activity.closePopup()
        activity.onBackPressed()
        waitFor { activity.screen is LampListFragment }
        assertEquals(activity.getString(R.string.added_to_card), activity.addLamp(1))
        // The second lamp is appended after the first, so the ids keep the order in which lamps
        // were added.
        waitFor { activity.pendingIds() == listOf(3001, 3003) }
        // Two backs are needed, from the detail screen to the list and then to the dashboard.
        activity.onBackPressed()
        activity.onBackPressed()
        activity.waitForDashboard()

        activity.open<CartFragment>(R.id.dashboard_cart)
        assertEquals(listOf(listOf("Grow spot", "-", "1pz", "+"), listOf("Grow bar", "-", "1pz", "+")), activity.cartRows())
        val list = activity.screen!!.requireView().findViewById<RecyclerView>(R.id.cart_list)
        // Index 2 of a row's texts is the quantity, so plus on row 0 should change 1pz into 2pz.
        list.rows()[0].findViewById<View>(R.id.item_plus).performClick()
        waitFor { activity.cartRows()[0][2] == "2pz" }
        // rows() reads the children again, so the list captured earlier still gives the current
        // rows after the update.
        list.rows()[1].findViewById<View>(R.id.item_delete).performClick()
        waitFor { activity.cartRows() == listOf(listOf("Grow spot", "-", "2pz", "+")) }

        activity.tap(R.id.cart_confirm_btn)
        assertEquals(activity.getString(R.string.cart_confirmed), activity.popupTitle())
        activity.closePopup()
        val cart = activity.screen!!.requireView()
        // After confirming, the cart shows its empty message, disables confirm and clears the
        // activity's pending estimation.
        assertTrue(cart.findViewById<View>(R.id.no_cart_message).isShown)
        assertFalse(cart.findViewById<View>(R.id.cart_confirm_btn).isEnabled)
        assertNull(activity.currentPendingEstimation)

        activity.onBackPressed()
        activity.waitForDashboard()
        activity.open<ProfileFragment>(R.id.dashboard_profile)
        val history = activity.open<HistoryFragment>(R.id.request_btn).requireView()
        // Tapping the first history card opens it, and layOut then lays it out so its item texts
        // can be read.
        history.findViewById<ViewGroup>(R.id.history_list).getChildAt(0).performClick()
        history.layOut()
        assertTrue(history.visibleTexts().containsAll(listOf("Grow spot", "2pz")))
    }
}
