/*
 * Runs sign-in flows end to end under Robolectric. Each test runs the app against the Backend
 * resource, drives the screens through the AppRobot helpers, and checks popup titles, the screen
 * on top and the stored values. The saved email is read from the default SharedPreferences and the
 * tokens through SharedPreferencesStorage. start() builds a new MainActivity over those same
 * stores to act as the next launch. Changes made behind the app's back, such as a password change,
 * go through the Dagger component's use cases directly.
 */
package it.caltanix.app.ui.auth

import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.Backend
import it.caltanix.app.R
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.logIn
import it.caltanix.app.onScreen
import it.caltanix.app.popupTexts
import it.caltanix.app.screen
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.service.usecase.profile.UpdateProfileUseCase
import it.caltanix.app.startAtLogin
import it.caltanix.app.startSignedIn
import it.caltanix.app.tap
import it.caltanix.app.type
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitForDashboard
import it.caltanix.app.waitForScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = Backend()

    /**
     * This is read from Injection on each access, so direct use-case calls go through the same
     * component as the screens.
     */
    private val component get() = Injection.applicationComponent as DaggerApplicationComponent
    private val storage get() = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
    /**
     * The default preferences are where the test checks the saved EMAIL key.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** The app started again, as MainActivity opens after the splash. */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Fills the registration form with valid values and accepts the terms, ready for register_btn.
     * Callers then change one field to test a refusal.
     */
    private fun MainActivity.fillRegistration(email: String) {
        tap(R.id.create_account)
        waitForScreen<RegisterFragment>()
        type(R.id.register_name, "Anna")
        type(R.id.register_surname, "Verdi")
        type(R.id.register_job, "Architect")
        type(R.id.register_email, email)
        type(R.id.register_password, "secret")
        onScreen<CheckBox>(R.id.terms_checkbox).isChecked = true
    }

    @Test
    fun aNewUserRegistersThenLogsIn() {
        val activity = startAtLogin()
        // a plus sign, as a form field would lose it unencoded
        activity.fillRegistration("anna+garden@example.com")
        activity.tap(R.id.register_btn)
        // The first visible text of the popup is its title.
        assertEquals("Registration complete", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        // After the success popup the login opens, and it accepts the new account at once.
        activity.waitForScreen<LoginFragment>()
        activity.logIn("anna+garden@example.com", "secret")
        activity.waitForDashboard()
        assertTrue("Hello, Anna" in activity.screen!!.requireView().visibleTexts())
    }

    @Test
    fun aMissingFieldOrATakenEmailIsRefused() {
        val activity = startAtLogin()
        activity.fillRegistration("demo@example.com")
        activity.type(R.id.register_job, "")
        activity.tap(R.id.register_btn)
        assertEquals("Fill in every field and accept the terms", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<RegisterFragment>()
        activity.type(R.id.register_job, "Architect")
        activity.tap(R.id.register_btn)
        assertEquals("Registration failed", activity.popupTexts().first())
    }

    @Test
    fun aForgottenPasswordSendsAnEmailToAUser() {
        val activity = startAtLogin()
        activity.tap(R.id.forgotten_password)
        activity.waitForScreen<ForgottenPwdFragment>()
        activity.type(R.id.forgotten_password_email, "nobody@example.com")
        activity.tap(R.id.forgotten_password_btn)
        assertEquals("Password recovery failed", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<ForgottenPwdFragment>()
        activity.type(R.id.forgotten_password_email, "demo@example.com")
        activity.tap(R.id.forgotten_password_btn)
        assertEquals("We sent you an email", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<LoginFragment>()
    }

    @Test
    fun wrongCredentialsAndMalformedEmailsAreRefused() {
        val activity = startAtLogin()
        // Each case uses the six-character password "wrong1", which passes the length check. Only
        // the email or the credentials decide the message: a well-formed email gives wrong
        // credentials, "demo" is malformed, and "" is missing.
        for ((email, message) in listOf(
            "demo@example.com" to "Wrong email or password",
            "demo" to "Invalid email",
            "" to "Email is required"
        )) {
            activity.logIn(email, "wrong1")
            assertEquals(message, activity.popupTexts().first())
            activity.tap(R.id.popup_btn)
            activity.waitForScreen<LoginFragment>()
        }
        // None of the refused logins saves an email for the automatic login.
        assertNull(preferences.getString("EMAIL", null))
    }

    @Test
    fun savedCredentialsLogInOnTheNextStartUntilLogout() {
        startSignedIn()
        // A new MainActivity built after the sign-in reaches the dashboard on its own from the
        // saved credentials.
        val activity = start()
        activity.waitForDashboard()
        activity.tap(R.id.dashboard_profile)
        activity.waitForScreen<ProfileFragment>()
        activity.tap(R.id.logout_btn)
        activity.waitForScreen<LoginFragment>()
        // Logout removes the saved email, so the next start stays on the login.
        assertNull(preferences.getString("EMAIL", null))
        val next = start()
        next.waitForScreen<LoginFragment>()
        // no login under way
        assertEquals(View.GONE, next.findViewById<View>(R.id.progress_layer).visibility)
    }

    @Test
    fun aLogoutThatFailsLeavesTheProfileUsableAndTheUserSignedIn() {
        val activity = startSignedIn()
        activity.tap(R.id.dashboard_profile)
        activity.waitForScreen<ProfileFragment>()
        backend.server.stop()
        activity.tap(R.id.logout_btn)
        assertEquals("Something went wrong", activity.popupTexts().first())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_layer).visibility)
        assertEquals("demo@example.com", preferences.getString("EMAIL", null))
    }

    @Test
    fun aLoginAfterAPasswordChangeSavesTheNewPassword() {
        startSignedIn()
        // changed on another device
        runBlocking {
            component.updateProfileUseCaseProvider.get().run(UpdateProfileUseCase.Param(
                bodyPwd = UpdateUserWithPwd("1", "demo@example.com", "Demo", "User", "Gardener", "demo@example.com", "newpass1")
            ))
        }
        // The automatic login with the stale saved password fails and shows the credentials
        // message.
        val activity = start()
        assertEquals("Wrong email or password", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        activity.waitForScreen<LoginFragment>()
        // Logging in by hand with the new password must replace the saved one. The final start
        // reaching the dashboard on its own shows that it did.
        activity.logIn("demo@example.com", "newpass1")
        activity.waitForDashboard()
        start().waitForDashboard()
    }

    @Test
    fun anExpiredTokenIsRefreshedUnseenAndAFailedRefreshLeadsToTheLogin() {
        val activity = startSignedIn()
        val token = storage["APP_TOKEN", null]
        // Six minutes make the access token stale but not the refresh token. Reloading the
        // dashboard refreshes it without any popup and stores a new APP_TOKEN.
        backend.server.advanceClock(6 * 60 * 1000L)
        activity.reopenDashboard()
        activity.waitForDashboard()
        assertTrue(activity.screen is DashboardFragment)
        assertNotEquals(token, storage["APP_TOKEN", null])

        // the saved credentials sign in again from the login
        var loginShown = false
        // Records whether a LoginFragment was resumed. The login may be replaced by the dashboard
        // before the test could see it on top.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is LoginFragment) loginShown = true
            }
        }, false)
        // Two more days outlive the refresh token, so the reload ends in the session-expired
        // popup.
        backend.server.advanceClock(2 * 24 * 60 * 60 * 1000L)
        activity.reopenDashboard()
        assertEquals("Your session has expired. Please log in again.", activity.popupTexts().first())
        activity.tap(R.id.popup_btn)
        // After the popup, the dashboard comes back by way of the login.
        activity.waitForDashboard()
        assertTrue(loginShown)
    }

    /** To the profile and back: the dashboard loads its data again. */
    private fun MainActivity.reopenDashboard() {
        tap(R.id.dashboard_profile)
        waitForScreen<ProfileFragment>()
        // The data is emptied so that waitForDashboard, which needs dashboardPlantFamily to be
        // non-empty, waits for a fresh load instead of passing on the old data.
        dashboardPlantFamily = emptyList()
        onBackPressed()
    }
}
