package it.caltanix.app.ui.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import it.caltanix.app.screen
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.popup.PopUpWithAnimation
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor

/** A view of the screen on top. */
fun <V : View> MainActivity.onScreen(id: Int): V = screen!!.requireView().findViewById<V>(id)!!

fun MainActivity.tap(id: Int) = onScreen<View>(id).performClick()

fun MainActivity.type(id: Int, text: String) = onScreen<EditText>(id).setText(text)

/** Waits until a screen of type T is on top with its view. */
inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
    waitFor { (screen as? T)?.view != null }
    return screen as T
}

/** Waits for a popup and gives its texts (title and button). */
fun MainActivity.popupTexts(): List<String> = waitForScreen<PopUpWithAnimation>().requireView().visibleTexts()
