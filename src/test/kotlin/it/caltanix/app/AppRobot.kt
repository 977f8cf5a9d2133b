package it.caltanix.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.backend.BackendServer
import it.caltanix.app.service.ApiModule
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.ui.splash.SplashActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started for one test on a free port; the app is pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    public override fun before() {
        server = BackendServer().start()
        System.setProperty(ApiModule.API_BASE_PROPERTY, server.baseUrl)
    }

    public override fun after() {
        server.stop()
        System.clearProperty(ApiModule.API_BASE_PROPERTY)
    }
}

/** Runs the main looper until [done] holds; the app's requests run on other threads meanwhile. */
fun waitFor(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** As a user starts the app: the launcher's splash, which hands over to MainActivity. */
fun startFromSplash(): MainActivity {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The tutorial already shown: MainActivity opens on the login. */
fun startAtLogin(): MainActivity {
    SharedPreferencesStorage(RuntimeEnvironment.getApplication())["JUST_SHOWED_TUTORIAL"] = true
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { activity.screen is LoginFragment && activity.screen!!.view != null }
    return activity
}

/** Fills the login form and sends it. */
fun MainActivity.logIn(email: String, password: String) {
    val view = screen!!.requireView()
    view.findViewById<EditText>(R.id.login_email).setText(email)
    view.findViewById<EditText>(R.id.login_password).setText(password)
    view.findViewById<View>(R.id.login_btn).performClick()
}

/** The demo user of the backend stand-in signed in: the dashboard with its data loaded. */
fun startSignedIn(email: String = "demo@example.com", password: String = "demo123"): MainActivity {
    val activity = startAtLogin()
    activity.logIn(email, password)
    activity.waitForDashboard()
    return activity
}

/** The dashboard shows its data, the profile and the pending estimation are loaded. */
fun MainActivity.waitForDashboard() = waitFor {
    screen is DashboardFragment && dashboardPlantFamily.isNotEmpty() &&
        findViewById<View>(R.id.progress_layer).visibility == View.GONE
}

/** The screen on top of MainActivity's content. */
val MainActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.content)

/** The texts a user sees in the view tree. */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
