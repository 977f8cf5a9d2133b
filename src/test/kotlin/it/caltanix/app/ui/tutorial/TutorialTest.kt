/*
 * Robolectric tests of the tutorial. Started from the splash, it walks through three steps, each
 * with its own title and button, and then reaches the login screen, leaving JUST_SHOWED_TUTORIAL
 * set. The profile screen's switch makes a MainActivity built afterwards show the tutorial again.
 */
package it.caltanix.app.ui.tutorial

import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.startFromSplash
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import it.caltanix.app.waitForScreen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @get:Rule
    val backend = Backend()

    /**
     * A getter builds a new storage on each read, so every read sees the application's current
     * preferences.
     */
    private val storage get() = SharedPreferencesStorage(RuntimeEnvironment.getApplication())

    @Test
    fun theThreeStepsThenTheLogin() {
        val activity = startFromSplash()
        val tutorial = activity.waitForScreen<TutorialFragment>()
        // The last step's button reads Start instead of Next.
        for ((title, button) in listOf("The catalogue" to "Next", "Your cart" to "Next", "Tools" to "Start")) {
            // Each tap comes only once the step's title and button both show, so every step is
            // checked before the next.
            waitFor { tutorial.requireView().visibleTexts().containsAll(listOf(title, button)) }
            activity.tap(R.id.tutorial_next)
        }
        activity.waitForScreen<LoginFragment>()
        assertTrue(storage["JUST_SHOWED_TUTORIAL", false])
    }

    @Test
    fun theProfileSwitchShowsItAgainOnTheNextStart() {
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_profile)
        activity.waitForScreen<ProfileFragment>()
        activity.tap(R.id.tutorial_switch)
        // A second MainActivity shares the application's storage, so it starts as the app would
        // next time.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        next.waitForScreen<TutorialFragment>()
    }
}
