package it.caltanix.app.ui.plant

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import it.caltanix.app.R
import it.caltanix.app.rows
import it.caltanix.app.visibleTexts
import it.caltanix.app.waitFor
import org.robolectric.shadows.ShadowDialog

// Steps through the plant and pot screens as a user takes them: list rows, sheets and pickers.

/** The texts of the list's rows, row after row. */
fun RecyclerView.rowTexts(): List<String> = rows().flatMap { it.visibleTexts() }

/** The row showing [text]. */
fun RecyclerView.row(text: String): View = rows().first { text in it.visibleTexts() }

/** The screen's list of plants or pots (the lists share one layout). */
val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.plant_list)

fun Fragment.texts() = requireView().visibleTexts()

/** The sheet of type [T] shown in [manager]'s fragments, once its dialog is up. */
inline fun <reified T : DialogFragment> sheetIn(manager: FragmentManager): T {
    waitFor { manager.fragments.any { it is T && it.dialog?.isShowing == true } }
    return manager.fragments.first { it is T } as T
}

/** Whether the sheet is closed. */
val DialogFragment.closed get() = dialog?.isShowing != true

/** Picks [item] in the list dialog on top (the pickers built with MaterialAlertDialogBuilder). */
fun pickInDialog(item: String) {
    val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
    list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    waitFor { true }
}
