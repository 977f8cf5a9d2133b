/*
 * Tests favourites in three ways. First, a lamp's heart button on its detail screen adds and
 * removes it as a favourite. Second, adding a vertigreen plant twice gives an already-favourite
 * popup. Third, the favourites list starts empty, loads a second page and deletes a row. The
 * heart's state is checked by comparing Drawable constant states, so the button's drawable can
 * match an icon loaded fresh from resources. The list test puts eleven favourites on the server
 * through the add use case before it opens the list.
 */
package it.caltanix.app.ui.favourite

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.closePopup
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.open
import it.caltanix.app.popupTitle
import it.caltanix.app.rows
import it.caltanix.app.screen
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.lighting.LampDetailFragment
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.ui.vertigreen.VertiGreenDetailFragment
import it.caltanix.app.ui.vertigreen.VertiGreenFragment
import it.caltanix.app.ui.vertigreen.VertiGreenListFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForDashboard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteTest {
    @get:Rule
    val backend = Backend()

    /**
     * Reads the heart drawable from the current screen, so the caller must be on a lamp detail
     * screen.
     */
    private fun MainActivity.heart() = screen!!.requireView().findViewById<ImageButton>(R.id.add_favourite_btn).drawable.constantState

    private fun MainActivity.icon(id: Int) = resources.getDrawable(id, theme).constantState

    @Test
    fun aLampBecomesAFavouriteAndStopsBeingOne() {
        val activity = startSignedIn()
        val list = activity.open<LampListFragment>(R.id.dashboard_lamps)
        list.requireView().findViewById<RecyclerView>(R.id.lamp_list).rows()[0].performClick()
        // the lamp's own favourite check has answered, so it cannot reset the heart later
        waitFor { (activity.screen as? LampDetailFragment)?.favouriteViewModel?.isFavourite?.value != null }
        // Once the favourite check has answered, a lamp that is not a favourite shows the empty
        // heart.
        assertEquals(activity.icon(R.drawable.ic_fav_empty), activity.heart())

        activity.tap(R.id.add_favourite_btn)
        assertEquals(activity.getString(R.string.added_to_favourite), activity.popupTitle())
        activity.closePopup()
        // The heart must already be full when the popup closes, since there is no wait here.
        assertEquals(activity.icon(R.drawable.ic_fav_full), activity.heart())

        // opened again, the lamp shows it is a favourite
        activity.onBackPressed()
        waitFor { activity.screen is LampListFragment }
        // Back returns to the same list fragment, so the view captured earlier is clicked again.
        list.requireView().findViewById<RecyclerView>(R.id.lamp_list).rows()[0].performClick()
        // The favourite check runs asynchronously, so the wait lasts until the heart shows full.
        waitFor { activity.screen is LampDetailFragment && activity.heart() == activity.icon(R.drawable.ic_fav_full) }
        activity.tap(R.id.add_favourite_btn)
        assertEquals(activity.getString(R.string.removed_from_favourite), activity.popupTitle())
        activity.closePopup()
        assertEquals(activity.icon(R.drawable.ic_fav_empty), activity.heart())
    }

    @Test
    fun addingAFavouriteAgainSaysItIsOne() {
        val activity = startSignedIn()
        activity.open<VertiGreenFragment>(R.id.dashboard_vertigreen)
        // Width 100 and height 20 are entered before the calculate and choose buttons open the
        // plant list.
        activity.screen!!.requireView().findViewById<EditText>(R.id.vertigreen_width).setText("100")
        activity.screen!!.requireView().findViewById<EditText>(R.id.vertigreen_height).setText("20")
        activity.tap(R.id.vertigreen_btn)
        activity.tap(R.id.vertigreen_btn_choose)
        // Waits for the plant list to hold items, so row 0 exists to be clicked.
        waitFor { activity.screen is VertiGreenListFragment && activity.screen!!.requireView().findViewById<RecyclerView>(R.id.plant_list).adapter!!.itemCount > 0 }
        activity.screen!!.requireView().findViewById<RecyclerView>(R.id.plant_list).rows()[0].performClick()
        waitFor { activity.screen is VertiGreenDetailFragment && activity.screen!!.view != null }

        activity.tap(R.id.favorites_btn)
        assertEquals(activity.getString(R.string.added_to_favourite), activity.popupTitle())
        // Back here dismisses the popup, and the detail screen stays so the second tap can be
        // made.
        activity.onBackPressed()
        waitFor { activity.screen is VertiGreenDetailFragment }
        activity.tap(R.id.favorites_btn)
        assertEquals(activity.getString(R.string.already_in_favourite), activity.popupTitle())
    }

    @Test
    fun theFavouritesListShowsDeletesAndPages() {
        val activity = startSignedIn()
        var favourites = activity.open<FavouriteFragment>(R.id.dashboard_favourite).requireView()
        // Before any favourite is seeded, the list shows its empty message.
        assertTrue(favourites.findViewById<View>(R.id.no_favourite_message).isShown)
        activity.onBackPressed()
        activity.waitForDashboard()

        val add = (Injection.applicationComponent as DaggerApplicationComponent).addFavouriteUseCaseProvider.get()
        // Eleven ids are added one at a time for the signed-in profile, each call blocking until
        // it returns.
        listOf(1001, 1003, 1004, 1006, 1007, 1101, 1102, 1103, 2001, 2004, 2006).forEach {
            runBlocking { add.run(AddFavouriteUseCase.Params(FavouriteModel(it, activity.currentProfile.id, null, null))) }
        }
        favourites = activity.open<FavouriteFragment>(R.id.dashboard_favourite).requireView()
        val list = favourites.findViewById<RecyclerView>(R.id.favorute_list)
        // Only ten rows load at first, one page of the eleven favourites.
        assertEquals(10, list.adapter!!.itemCount)
        // the first page's rows all fit on the screen: its end shows, and the next page follows them
        val first = list.rows()[0]
        assertEquals(listOf("Ficus lyrata", "ficus"), first.visibleTexts())
        // Waits for the first row's image before the test checks for the next page.
        waitFor { first.findViewById<ImageView>(R.id.item_image).drawable != null }
        // The second page adds the eleventh favourite, so the count becomes 11.
        waitFor { list.adapter!!.itemCount == 11 }
        assertEquals(listOf("Round bowl", "bowl"), list.rows().last().visibleTexts())

        // Scrolls back to the top so rows()[0] is the first favourite again.
        list.scrollToPosition(0)
        list.rows()[0].findViewById<View>(R.id.item_delete).performClick()
        // Deleting the first row brings the count from 11 down to 10, and the next favourite moves
        // to the top.
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals(listOf("Ficus elastica", "ficus"), list.rows()[0].visibleTexts())
    }
}
