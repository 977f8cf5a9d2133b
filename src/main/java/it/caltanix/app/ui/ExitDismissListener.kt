/*
 * Stateless click handler that only dismisses; MainActivity uses it as the cancel action of the
 * profile exit confirmation.
 */
package it.caltanix.app.ui

import android.content.DialogInterface

object ExitDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        dialog.dismiss()
}
