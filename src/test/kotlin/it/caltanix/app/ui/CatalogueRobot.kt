package it.caltanix.app.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import it.caltanix.app.R
import it.caltanix.app.backend.BackendServer
import it.caltanix.app.service.ApiModule
import it.caltanix.app.screen
import it.caltanix.app.util.popup.PopUpWithAnimation
import it.caltanix.app.waitFor
import org.junit.rules.ExternalResource

/** As Backend, with [rows] added to the stand-in's lists: more than one page of a list. */
class BackendWith(private val rows: Map<String, List<JsonObject>>) : ExternalResource() {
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

/** Steps through the catalogue screens (lamps, favourites, cart, explore, scenarios, vertical garden). */
object CatalogueRobot {

    /** Taps the view [id] of the screen on top. */
    fun MainActivity.tap(id: Int) = screen!!.requireView().findViewById<View>(id).performClick()

    /** Opens the screen of a dashboard entry and waits until it has loaded. */
    inline fun <reified T : Fragment> MainActivity.open(entry: Int): T {
        tap(entry)
        waitFor { screen is T && screen!!.view != null && findViewById<View>(R.id.progress_layer).visibility == View.GONE }
        return screen as T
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

    /** The popup on top, once shown and nothing loads beneath it, and its title. */
    fun MainActivity.popupTitle(): String {
        waitFor { (screen as? PopUpWithAnimation)?.view != null && findViewById<View>(R.id.progress_layer).visibility == View.GONE }
        return screen!!.requireView().findViewById<TextView>(R.id.popup_title).text.toString()
    }

    /** Closes the popup on top with its button. */
    fun MainActivity.closePopup() {
        tap(R.id.popup_btn)
        waitFor { screen !is PopUpWithAnimation }
    }
}
