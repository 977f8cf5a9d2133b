package it.caltanix.app

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): the backend stand-in, then the launcher activity with CaltaNixApp
 * under Robolectric; prints the screen MainActivity shows after the splash.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        println("backend stand-in at ${backend.server.baseUrl}")
        val activity = startFromSplash()
        waitFor { activity.screen?.view != null }
        println("screen: ${activity.screen!!.javaClass.simpleName}")
        activity.screen!!.requireView().visibleTexts().forEach { println("  $it") }
    }
}
