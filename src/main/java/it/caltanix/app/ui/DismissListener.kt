/*
 * Stateless dialog click handler that only dismisses the dialog it is attached to.
 */
package it.caltanix.app.ui

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        dialog.dismiss()
}
