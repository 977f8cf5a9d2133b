/*
 * Covers the dashboard shown after login. The test checks that its greeting, item lists and
 * activity state reflect the signed-in user's data from the Backend. It also checks that every
 * entry button and list row opens its screen. Use cases taken from the Dagger component are run
 * directly, before the UI login, to put state on the server. The rows helper forces a layout pass
 * on a RecyclerView so that its children exist to be read.
 */
package it.caltanix.app.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.logIn
import it.caltanix.app.onScreen
import it.caltanix.app.screen
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.usecase.auth.LoginUseCase
import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase
import it.caltanix.app.startAtLogin
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartFragment
import it.caltanix.app.ui.company.CompanyFragment
import it.caltanix.app.ui.explore.ExploreDetailFragment
import it.caltanix.app.ui.explore.ExploreFragment
import it.caltanix.app.ui.favourite.FavouriteFragment
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.ui.plant.LuxFragment
import it.caltanix.app.ui.plant.PlantFamilyListFragment
import it.caltanix.app.ui.plant.PlantNameListFragment
import it.caltanix.app.ui.pot.PotFamilyListFragment
import it.caltanix.app.ui.pot.PotNameListFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.ui.scenario.FullImageActivity
import it.caltanix.app.ui.scenario.ScenarioFragment
import it.caltanix.app.ui.vertigreen.VertiGreenFragment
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val backend = Backend()

    /**
     * The cast reaches the provider members of the generated component; it throws if Injection
     * holds a component of another class.
     */
    private val component get() = Injection.applicationComponent as DaggerApplicationComponent

    /** The texts of the rows of a list, laid out. */
    private fun MainActivity.rows(id: Int): List<String> {
        val list = onScreen<RecyclerView>(id)
        // Exact specs of 4000 by 400 pixels measure and lay out the list without a window, so its
        // children exist to be read. Only the rows that fit in that area are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 400)
        // Flattens the texts of every laid-out child in order, so a list with one text per row
        // gives one string per row.
        return (0 until list.childCount).flatMap { list.getChildAt(it).visibleTexts() }
    }

    @Test
    fun afterTheLoginTheDashboardShowsTheUsersData() {
        // Starts at the login screen so the setup below runs before the dashboard loads any data.
        val activity = startAtLogin()
        // an item already in the cart, from another device
        runBlocking {
            // The same demo user is logged in through the use case before the estimation is
            // created. The UI login below then finds that estimation as the pending one.
            component.loginUseCaseProvider.get().run(LoginUseCase.Params("demo@example.com", "demo123"))
            component.createEstimationUseCaseProvider.get()
                .run(CreateEstimationUseCase.Params(EstimationModel(null, null, "PENDING", listOf(EstimationItem(2003, 2, null, null, null, null)))))
        }
        activity.logIn("demo@example.com", "demo123")
        activity.waitForDashboard()
        val texts = activity.screen!!.requireView().visibleTexts()
        // Passing texts as the message prints every visible text if the greeting is missing.
        assertTrue(texts.toString(), "Hello, Demo" in texts)
        assertEquals(listOf("ficus", "monstera", "sansevieria"), activity.rows(R.id.dashboard_plants))
        assertEquals(listOf("cylinder", "bowl"), activity.rows(R.id.dashboard_pots))
        assertEquals(listOf("Watering basics", "Choosing a pot", "Light for plants"), activity.rows(R.id.dashboard_explore))
        assertEquals(listOf("Living room", "Office", "Hotel lobby", "Terrace"), activity.rows(R.id.dashboard_scenarios))
        assertEquals("demo@example.com", activity.currentProfile.email)
        // The pending estimation has the single item seeded above, with its quantity of 2.
        assertEquals(2, activity.currentPendingEstimation!!.estimationCatalogs.single().quantity)
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val activity = startSignedIn()
        // Pairs each dashboard button with the screen class it must open; two buttons both lead to
        // ProfileFragment.
        for ((id, screen) in listOf(
            R.id.dashboard_user_image to ProfileFragment::class,
            R.id.dashboard_profile to ProfileFragment::class,
            R.id.dashboard_cart to CartFragment::class,
            R.id.dashboard_favourite to FavouriteFragment::class,
            R.id.dashboard_lux to LuxFragment::class,
            R.id.dashboard_vertigreen to VertiGreenFragment::class,
            R.id.dashboard_lamps to LampListFragment::class,
            R.id.dashboard_company to CompanyFragment::class,
            R.id.dashboard_plants_all to PlantFamilyListFragment::class,
            R.id.dashboard_pots_all to PotFamilyListFragment::class,
            R.id.dashboard_explore_all to ExploreFragment::class,
            R.id.dashboard_scenarios_all to ScenarioFragment::class
        )) {
            activity.tap(id)
            // KClass.isInstance is false for a null screen, so the wait lasts until the expected
            // fragment is current and has its view.
            waitFor { screen.isInstance(activity.screen) && activity.screen!!.view != null }
            activity.onBackPressed()
            // Each entry is tapped from the dashboard, so the test returns there before the next
            // one.
            activity.waitForDashboard()
        }
        for ((list, screen) in listOf(
            R.id.dashboard_plants to PlantNameListFragment::class,
            R.id.dashboard_pots to PotNameListFragment::class,
            R.id.dashboard_explore to ExploreDetailFragment::class
        )) {
            // Called only for its layout side effect, so getChildAt(0) below finds a row to click.
            activity.rows(list)
            activity.onScreen<RecyclerView>(list).getChildAt(0).performClick()
            waitFor { screen.isInstance(activity.screen) && activity.screen!!.view != null }
            activity.onBackPressed()
            activity.waitForDashboard()
        }
        activity.rows(R.id.dashboard_scenarios)
        activity.onScreen<RecyclerView>(R.id.dashboard_scenarios).getChildAt(0).performClick()
        // A scenario row starts a separate activity instead of a fragment, so its intent is read
        // from the activity's shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullImageActivity::class.java.name, started.component!!.className)
        // The TITLE extra carries the name of the first scenario.
        assertEquals("Living room", started.getStringExtra("TITLE"))
    }
}
