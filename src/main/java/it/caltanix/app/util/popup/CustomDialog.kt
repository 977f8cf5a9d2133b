/*
 * Shows a dialog with a title, a message and up to two buttons, built from a DialogUiModel passed
 * in the fragment's arguments Bundle. newInstance stores the model and the layout id; onCreateView
 * reads both back, inflates that layout, fills the text views and hides any whose text is empty.
 * It also attaches the confirm and cancel listeners, which report BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. The listeners must be set before the view is created, because they are only
 * read in onCreateView. onStart then stretches the window to full width with side margins.
 */
package it.caltanix.app.util.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import it.caltanix.app.R

class CustomDialog : DialogFragment(), DialogInterface {
    companion object {
        const val KEY_DIALOG_LAYOUT = "KEY_DIALOG_LAYOUT"
        const val KEY_DIALOG_DATA = "KEY_DIALOG_DATA"

        /**
         * Always picks the two-option layout, so onCreateView always takes the branch that fills
         * the cancel button.
         */
        fun newInstance(dialogUiModel: DialogUiModel) =
            CustomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DIALOG_DATA, dialogUiModel)
                    putInt(KEY_DIALOG_LAYOUT, R.layout.dialog_two_option)
                }
            }
    }

    private var mConfirmListener: DialogInterface.OnClickListener? = null
    private var mCancelListener: DialogInterface.OnClickListener? = null
    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var cancelButton: AppCompatTextView? = null
    private var confirmButton: MaterialButton? = null

    private var dialogUiModel: DialogUiModel? = null

    /**
     * Closing through DialogInterface.cancel only dismisses the fragment, so a listener can close
     * the dialog it receives.
     */
    override fun cancel() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own background and shape show
        // as the dialog's edge.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogUiModel = requireArguments().getParcelable<DialogUiModel>(KEY_DIALOG_DATA)

        val view = inflater.inflate(requireArguments().getInt(KEY_DIALOG_LAYOUT), container, false)

        // The model's default is true, so back press and outside taps close the dialog unless the
        // caller turns this off.
        isCancelable = dialogUiModel!!.cancelable

        titleView = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_message)
        cancelButton = view.findViewById(R.id.dialog_cancel_button)
        confirmButton = view.findViewById(R.id.dialog_confirm_button)

        titleView!!.text = dialogUiModel!!.title

        // GONE rather than blank text, so an empty title takes no space and the message moves up.
        titleView!!.isGone = dialogUiModel!!.title.isEmpty()

        messageView!!.text = dialogUiModel!!.message

        messageView!!.isGone = dialogUiModel!!.message.isEmpty()

        // The cancel button is filled only for the two-option layout; any other layout keeps its
        // XML text and visibility.
        if(requireArguments().getInt(KEY_DIALOG_LAYOUT) == R.layout.dialog_two_option) {
            cancelButton!!.text = dialogUiModel!!.cancelButtonLabel
            cancelButton!!.isGone = dialogUiModel!!.cancelButtonLabel.isEmpty()
        }

        confirmButton!!.text = dialogUiModel!!.confirmButtonLabel
        confirmButton!!.isGone = dialogUiModel!!.confirmButtonLabel.isEmpty()

        // The listener is checked now, so a listener set after the view exists is never attached
        // to the button.
        if (mConfirmListener != null) {
            confirmButton!!.setOnClickListener {
                mConfirmListener?.onClick(this@CustomDialog, DialogInterface.BUTTON_POSITIVE)
            }
        }

        if (mCancelListener != null) {
            cancelButton!!.setOnClickListener {
                mCancelListener?.onClick(this@CustomDialog, DialogInterface.BUTTON_NEGATIVE)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // The cast needs the dialog's content parent to give FrameLayout params; otherwise it
            // throws ClassCastException.
            val params = requireView().layoutParams as FrameLayout.LayoutParams
            val margin = resources.getDimensionPixelSize(R.dimen.dialog_horizontal_margin)
            params.marginStart = margin
            params.marginEnd = margin
            requireView().layoutParams = params
            requireView().requestLayout()

            // MATCH_PARENT width makes the side margins above the only gap between the dialog and
            // the screen edges.
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    fun setCancelListener(listener: DialogInterface.OnClickListener) {
        mCancelListener = listener
    }

    fun setConfirmListener(listener: DialogInterface.OnClickListener) {
        mConfirmListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
