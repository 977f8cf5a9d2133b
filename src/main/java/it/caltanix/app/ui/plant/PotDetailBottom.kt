/*
 * Shows a bottom sheet with a pot's name, color, diameter, height, weight and image, all read from
 * fragment arguments that newInstance packs under the companion keys. onCreate sets the sheet
 * theme, injects the view model factory and subscribes observers to the cart view model before any
 * view exists. onViewCreated then fills the views and wires the add button. That button checks the
 * activity's pending estimation, then either inserts the pot through the view model or closes the
 * sheet and shows an already-in-cart popup.
 */
package it.caltanix.app.ui.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytevex.extensions.observe
import dagger.android.support.AndroidSupportInjection
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.popup.PopUpWithAnimation
import javax.inject.Inject

class PotDetailBottom : BottomSheetDialogFragment() {

    lateinit var estimationViewModel: CartViewModel
    private lateinit var activity: MainActivity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds and returns a fresh instance rather than configuring the receiver, so any
     * PotDetailBottom can serve as the factory; every value is stored as a string.
     */
    fun newInstance(catalogId: String, name: String, masterImg: String?, color: String, diam : String, height : String, weight : String): PotDetailBottom {
        val prodScheda = PotDetailBottom()
        val args = Bundle()
        args.putString(CATALOGID, catalogId)
        args.putString(NAME, name)
        // A null image is left out of the bundle, so the later read of IMG falls back to its
        // default.
        if(masterImg != null){
            args.putString(IMG, masterImg)
        }
        args.putString(COLOR, color)
        args.putString(DIAM, diam)
        args.putString(HEIGHT, height)
        args.putString(WEIGHT, weight)
        prodScheda.arguments = args
        return prodScheda
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the theme would not apply to it.
        setStyle(STYLE_NORMAL, R.style.VeniceSheetDialogTheme)
        // Fills viewModelFactory, which the next line needs; a later call would leave that
        // lateinit unset when it is read.
        AndroidSupportInjection.inject(this)
        val vmCart = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
        observe(vmCart.estimation, EstimationObserver(this))
        observe(vmCart.estimationListResponse, EstimationListObserver(this))
        this.estimationViewModel = vmCart
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_pot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as MainActivity
        // Same owner and factory as in onCreate, so the provider returns that existing instance,
        // not a new one.
        estimationViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
        dialog?.setOnShowListener(SheetExpandListener)
        // Any text argument that was never set is shown as "--".
        view.findViewById<TextView>(R.id.pot_name).text = requireArguments().getString(NAME, "--")
        view.findViewById<TextView>(R.id.pot_color).text = requireArguments().getString(COLOR, "--")
        view.findViewById<TextView>(R.id.pot_diam).text = requireArguments().getString(DIAM, "--")
        view.findViewById<TextView>(R.id.pot_height).text = requireArguments().getString(HEIGHT, "--")
        view.findViewById<TextView>(R.id.pot_weight).text = requireArguments().getString(WEIGHT, "--")
        val imgPot = view.findViewById<AppCompatImageView>(R.id.pot_image)
        GlideApp.with(this.requireContext()).load(requireArguments().getString(IMG, "")).into(imgPot)
        view.findViewById<ConstraintLayout>(R.id.add_to_cart_btn).setOnClickListener {
            // Only add the pot if it is not already part of the pending estimation
            var alreadyIn = false
            // With no pending estimation nothing is iterated, so the pot counts as not yet added.
            activity.currentPendingEstimation?.estimationCatalogs?.forEach {
                // Compares as strings, so a catalog id of 42 matches the argument "42".
                if (it.catalogId.toString() == requireArguments().getString(CATALOGID, "")) {
                    alreadyIn = true
                }
            }
            if (!alreadyIn) {
                // Requires CATALOGID to hold a decimal integer; an empty or non-numeric value
                // makes parseInt throw NumberFormatException.
                this.estimationViewModel.insertItemEstimation(activity.currentPendingEstimation, Integer.parseInt(requireArguments().getString(CATALOGID, "")))
            } else {
                this.dialog?.dismiss()
                activity.loadTransparentFragment(PopUpWithAnimation.with("CHECK", getString(R.string.already_in_cart)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * newInstance writes and onViewCreated reads each value under the same constant, which is how
     * the data survives in the arguments bundle.
     */
    companion object {
        const val TAG = "PotDetailBottom"
        const val CATALOGID = "CATALOGID"
        const val NAME = "NAME"
        const val IMG = "IMG"
        const val COLOR = "COLOR"
        const val DIAM = "DIAM"
        const val HEIGHT = "HEIGHT"
        const val WEIGHT = "WEIGHT"
    }
}
