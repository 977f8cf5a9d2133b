/*
 * Makes any dialog given this listener open with its bottom sheet in the expanded state.
 */
package it.caltanix.app.ui.plant

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.caltanix.app.R

// Fully expands the bottom sheet as soon as the dialog is shown.
object SheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Only a BottomSheetDialog works here; any other dialog makes this cast throw.
        val bDialog: BottomSheetDialog = dialog as BottomSheetDialog
        // If the sheet view is missing, the dialog keeps its default state.
        val bottomSheet: View = bDialog.findViewById(R.id.design_bottom_sheet)
                ?: return

        val behavior: BottomSheetBehavior<FrameLayout> = bDialog.behavior

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.parent.parent.requestLayout()
    }
}
