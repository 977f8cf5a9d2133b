package it.caltanix.app.ui.pot

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.caltanix.app.R

/**
 * It holds no state, so one instance serves every dialog.
 */
object BottomSheetExpandListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Throws ClassCastException if attached to a dialog other than a BottomSheetDialog.
        dialogInterface as BottomSheetDialog
        // retrieve the bottom sheet view
        val bottomSheet =
            dialogInterface.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view is missing, the state is left unchanged.
        bottomSheet?.let {
            // change the state of the bottom sheet
            dialogInterface.behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            // make maximized height of the bottom sheet
            it.parent.parent.requestLayout()
        }
    }
}
