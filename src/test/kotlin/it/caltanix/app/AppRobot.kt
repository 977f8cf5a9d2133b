package it.caltanix.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.caltanix.app.backend.BackendServer
import it.caltanix.app.service.ApiModule
import it.caltanix.app.ui.MainActivity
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

/** The screen on top of MainActivity's content. */
val MainActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.content)

/** The texts a user sees in the view tree. */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
