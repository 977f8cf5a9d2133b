package it.caltanix.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.shared.persistance.SharedPreferencesStorage
import com.google.gson.JsonObject
import it.caltanix.app.backend.BackendServer
import it.caltanix.app.service.ApiModule
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.auth.LoginFragment
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.ui.splash.SplashActivity
import it.caltanix.app.util.popup.PopUpWithAnimation
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started for one test on a free port; the app is pointed at it.
 * [rows] are added to the stand-in's lists: more than one page of a list.
 */
class Backend(private val rows: Map<String, List<JsonObject>> = emptyMap()) : ExternalResource() {
    lateinit var server: BackendServer

    public override fun before() {
        server = BackendServer(moreRows = rows).start()
        System.setProperty(ApiModule.API_BASE_PROPERTY, server.baseUrl)
    }

    public override fun after() {
        server.stop()
        System.clearProperty(ApiModule.API_BASE_PROPERTY)
    }
}

/** [count] rows named "<name> 1", "<name> 2"...; [more] adds each row's other fields. */
fun namedRows(name: String, count: Int, more: JsonObject.(Int) -> Unit = {}) = (1..count).map { i ->
    JsonObject().apply { addProperty("name", "$name $i"); more(i) }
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
    activity.waitForScreen<LoginFragment>()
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
    screen is DashboardFragment && dashboardPlantFamily.isNotEmpty() && loaded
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

/** A view of the screen on top. */
fun <V : View> MainActivity.onScreen(id: Int): V = screen!!.requireView().findViewById<V>(id)!!

/** Taps the view, then lets the main thread run. */
fun View.tap() {
    performClick()
    waitFor { true }
}

/** Taps the view [id] of the fragment. */
fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).tap()

/** Taps the view [id] of the screen on top. */
fun MainActivity.tap(id: Int) = screen!!.tap(id)

/** Types [text] into the field [id] of the screen on top. */
fun MainActivity.type(id: Int, text: String) = onScreen<EditText>(id).setText(text)

/** Nothing loads: the progress layer is hidden. */
val MainActivity.loaded get() = findViewById<View>(R.id.progress_layer).visibility == View.GONE

/** Waits until a screen of type T is on top with its view, and [ready] holds. */
inline fun <reified T : Fragment> MainActivity.waitForScreen(crossinline ready: () -> Boolean = { true }): T {
    waitFor { (screen as? T)?.view != null && ready() }
    return screen as T
}

/** Opens the screen of a dashboard entry and waits until it has loaded. */
inline fun <reified T : Fragment> MainActivity.open(entry: Int): T {
    tap(entry)
    return waitForScreen { loaded }
}

/** Waits for a popup and gives its texts (title and button). */
fun MainActivity.popupTexts(): List<String> = waitForScreen<PopUpWithAnimation>().requireView().visibleTexts()

/** The popup on top, once shown and nothing loads beneath it, and its title. */
fun MainActivity.popupTitle(): String =
    waitForScreen<PopUpWithAnimation> { loaded }.requireView().findViewById<TextView>(R.id.popup_title).text.toString()

/** Closes the popup on top with its button and waits until it is gone. */
fun MainActivity.closePopup() {
    waitForScreen<PopUpWithAnimation>().tap(R.id.popup_btn)
    waitFor { screen !is PopUpWithAnimation }
}

/** Lays the view out on a phone-sized screen. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The list laid out, its rows bound. */
fun RecyclerView.rows(): List<View> {
    layOut()
    return (0 until childCount).map { getChildAt(it) }
}
