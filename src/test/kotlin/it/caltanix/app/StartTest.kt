/*
 * Starts the app from the splash with the Backend resource and checks which screen MainActivity
 * shows first. The JUST_SHOWED_TUTORIAL preference decides between the tutorial and the login.
 */
package it.caltanix.app

import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.tutorial.TutorialFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun aFreshInstallShowsTheTutorial() {
        val activity = startFromSplash()
        // The test waits until the screen's view exists, because the screen appears only after the
        // splash hands over.
        waitFor { activity.screen?.view != null }
        assertTrue(activity.screen is TutorialFragment)
    }

    @Test
    fun onceTheTutorialWasShownTheLoginOpens() {
        // The flag is set before the start, so MainActivity finds it when it picks its first
        // screen.
        SharedPreferencesStorage(RuntimeEnvironment.getApplication())["JUST_SHOWED_TUTORIAL"] = true
        val activity = startFromSplash()
        waitFor { activity.screen?.view != null }
        assertTrue(activity.screen is LoginFragment)
    }
}
