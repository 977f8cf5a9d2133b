/*
 * Builds the pot search filter as a bottom sheet and keeps its choices in
 * SharedPreferencesStorage, so they come back each time the sheet opens. MainActivity supplies the
 * width and height bounds as strings, and the literal text "null" marks a bound as absent. Each
 * dimension with both bounds gets a range slider, restored from the stored keys. A dimension
 * without them is hidden and its keys are dropped. The search button saves the slider ranges, then
 * either opens PotNameListFragment or asks PotViewModel for grouped pots, and those results come
 * back through the observer registered in onCreate.
 */
package it.caltanix.app.ui.pot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.RangeSlider
import com.cytevex.extensions.observe
import com.cytevex.shared.persistance.SharedPreferencesStorage
import dagger.android.support.AndroidSupportInjection
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import javax.inject.Inject

class FilterPotFragment: BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onCreate; it must be set before the view model is
     * built, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var potViewModel: PotViewModel

    companion object {
        const val TAG = "FilterPotFragment"
        /**
         * COLOR, POT_FAMILY and the four POT_ bound constants are storage keys shared with other
         * screens. CALLER is the argument key, and FAMILY is the caller value that makes the
         * search button navigate instead of query.
         */
        const val COLOR = "COLOR"
        const val NAME = "NAME"
        const val POT_MIN_W = "POT_MIN_W"
        const val POT_MAX_W = "POT_MAX_W"
        const val POT_MIN_H = "POT_MIN_H"
        const val POT_MAX_H = "POT_MAX_H"
        const val FAMILY = "FAMILY"
        const val CALLER = "CALLER"
        const val POT_FAMILY = "POT_FAMILY"

        /**
         * Static, so other screens can reset the filter without an instance; it removes the
         * family, color and all four bounds.
         */
        fun clearFilter(sharedPreferencesStorage: SharedPreferencesStorage) {
            sharedPreferencesStorage.remove(POT_FAMILY)
            sharedPreferencesStorage.remove(COLOR)
            sharedPreferencesStorage.remove(POT_MIN_H)
            sharedPreferencesStorage.remove(POT_MAX_H)
            sharedPreferencesStorage.remove(POT_MIN_W)
            sharedPreferencesStorage.remove(POT_MAX_W)
        }
    }

    /**
     * Stores the caller under CALLER; the search button later reads it with requireArguments,
     * which throws if the fragment was created without arguments.
     */
    fun newInstance(caller: String): FilterPotFragment {
        val frag = FilterPotFragment()
        val args = Bundle()
        args.putString(CALLER, caller)
        frag.arguments = args
        return frag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to affect the sheet's theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.VeniceSheetDialogTheme)
        // Injection must come before the next line, which reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        potViewModel = ViewModelProvider(this, viewModelFactory).get(PotViewModel::class.java)
        // Results requested by getPotGrouped from the search button are delivered to
        // PotListObserver here, tied to this fragment's lifecycle.
        observe(this, potViewModel.potList, PotListObserver(this))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_pot_filter, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded instead of at its peek height.
        dialog?.setOnShowListener(BottomSheetExpandListener)

        val mainActivity = (requireActivity() as MainActivity)
        val sharedPreferencesStorage = (requireActivity() as MainActivity).sharedPreferencesStorage

        // Both bounds must be present to build the slider; otherwise the else branch hides the row
        // and removes stored width bounds so stale values are not reused.
        if(mainActivity.potMaxWidth != "null" && mainActivity.potMinWidth != "null"){
            // Worked example for the step rule: with bounds 10 and 40, both are even, so the step
            // is 1; with 10 and 25, 25 % 2 is 1, so the step is 0.5.
            requireView().findViewById<RangeSlider>(R.id.search_pot_width_slider).apply {
                // step of 1 only when both bounds are even, otherwise 0.5
                stepSize = if( mainActivity.potMinWidth.toFloat() % 2 == 0F && mainActivity.potMaxWidth.toFloat() % 2 == 0F){
                    1F }else{ 0.5F }

                valueTo = mainActivity.potMaxWidth.toFloat()
                valueFrom = mainActivity.potMinWidth.toFloat()
                thumbTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimaryDark, null)!!
                trackActiveTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimary, null)!!
                trackInactiveTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimaryLight, null)!!
                // On every thumb move, the label shows both values with two decimals, for example
                // 12.5 and 30 give "12.50 - 30.00"; String.format uses the default locale, so the
                // separator may be a comma.
                addOnChangeListener{ slider, _ , _ ->
                    val values = slider.values
                    requireView().findViewById<AppCompatTextView>(R.id.width_slider_value).apply {
                        text = String.format(
                            "%.2f - %.2f",
                            values[0],
                            values[1]
                        )
                    }
                }
            }
            // width slider initial value
            requireView().findViewById<AppCompatTextView>(R.id.width_slider_value).apply {
                text = String.format(
                    "%.2f - %.2f",
                    mainActivity.potMinWidth.toFloat(),
                    mainActivity.potMaxWidth.toFloat()
                )
            }

            // Restores the stored range, falling back to the full bounds when no key exists; the
            // values are stored as strings and parsed back to Float here.
            requireView().findViewById<RangeSlider>(R.id.search_pot_width_slider).values = arrayListOf(sharedPreferencesStorage.get(POT_MIN_W, mainActivity.potMinWidth)!!.toFloat(), sharedPreferencesStorage.get(POT_MAX_W, mainActivity.potMaxWidth)!!.toFloat())
        }else{
            requireView().findViewById<LinearLayout>(R.id.width_filter).visibility = ViewGroup.GONE
            sharedPreferencesStorage.remove(POT_MIN_W)
            sharedPreferencesStorage.remove(POT_MAX_W)
        }

        // Mirrors the width logic for height, using the height keys, views and bounds.
        if(mainActivity.potMaxHeight != "null" && mainActivity.potMinHeight != "null"){
            requireView().findViewById<RangeSlider>(R.id.search_pot_height_slider).apply {
                // step of 1 only when both bounds are even, otherwise 0.5
                stepSize = if( mainActivity.potMinHeight.toFloat() % 2 == 0F && mainActivity.potMaxHeight.toFloat() % 2 == 0F){
                    1F
                }else{
                    0.5F
                }
                valueTo = mainActivity.potMaxHeight.toFloat()
                valueFrom = mainActivity.potMinHeight.toFloat()
                thumbTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimaryDark, null)!!
                trackActiveTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimary, null)!!
                trackInactiveTintList = ResourcesCompat.getColorStateList(resources, R.color.colorPrimaryLight, null)!!
                addOnChangeListener{ slider, _ , _ ->
                    val values = slider.values
                    requireView().findViewById<AppCompatTextView>(R.id.height_slider_value).apply {
                        text = String.format(
                            "%.2f - %.2f",
                            values[0],
                            values[1]
                        )
                    }
                }
            }
            // height slider initial value
            requireView().findViewById<AppCompatTextView>(R.id.height_slider_value).apply {
                text = String.format(
                    "%.2f - %.2f",
                    mainActivity.potMinHeight.toFloat(),
                    mainActivity.potMaxHeight.toFloat()
                )
            }
            requireView().findViewById<RangeSlider>(R.id.search_pot_height_slider).values = arrayListOf(sharedPreferencesStorage.get(POT_MIN_H, mainActivity.potMinHeight)!!.toFloat(), sharedPreferencesStorage.get(POT_MAX_H,mainActivity.potMaxHeight)!!.toFloat())
        }else{
            requireView().findViewById<LinearLayout>(R.id.height_filter).visibility = ViewGroup.GONE
            sharedPreferencesStorage.remove(POT_MIN_H)
            sharedPreferencesStorage.remove(POT_MAX_H)
        }

        // Family and color fields show the stored values, or stay empty when nothing was saved.
        requireView().findViewById<AppCompatEditText>(R.id.search_pot_family).setText(sharedPreferencesStorage.get(POT_FAMILY,"")!!)
        requireView().findViewById<AppCompatEditText>(R.id.search_pot_color).setText(sharedPreferencesStorage.get(COLOR,"")!!)
        // Clearing empties family and color, then resets each visible slider by writing the full
        // bounds into storage and reading them back into its values.
        requireView().findViewById<AppCompatTextView>(R.id.search_pot_clear).setOnClickListener {
            sharedPreferencesStorage.remove(POT_FAMILY)
            sharedPreferencesStorage.remove(COLOR)

            requireView().findViewById<AppCompatEditText>(R.id.search_pot_family).text?.clear()
            requireView().findViewById<AppCompatEditText>(R.id.search_pot_color).text?.clear()

            if(mainActivity.potMaxHeight != "null" && mainActivity.potMinHeight != "null"){
                sharedPreferencesStorage.set(POT_MIN_H,mainActivity.potMinHeight)
                sharedPreferencesStorage.set(POT_MAX_H,mainActivity.potMaxHeight)
                requireView().findViewById<RangeSlider>(R.id.search_pot_height_slider).values = arrayListOf(sharedPreferencesStorage.get(POT_MIN_H, mainActivity.potMinHeight)!!.toFloat(), sharedPreferencesStorage.get(POT_MAX_H,mainActivity.potMaxHeight)!!.toFloat())
            }

            if(mainActivity.potMaxWidth != "null" && mainActivity.potMinWidth != "null"){
                sharedPreferencesStorage.set(POT_MIN_W,mainActivity.potMinWidth)
                sharedPreferencesStorage.set(POT_MAX_W,mainActivity.potMaxWidth)
                requireView().findViewById<RangeSlider>(R.id.search_pot_width_slider).values = arrayListOf(sharedPreferencesStorage.get(POT_MIN_W, mainActivity.potMinWidth)!!.toFloat(), sharedPreferencesStorage.get(POT_MAX_W,mainActivity.potMaxWidth)!!.toFloat())
            }
        }
        // Builds the picker from MainActivity.potFamily with "-" as the first entry; picking "-"
        // empties the field and removes the stored family instead of saving "-".
        requireView().findViewById<AppCompatEditText>(R.id.search_pot_family).setOnClickListener {
            val nameArray = ArrayList<String>()
            nameArray.add("-")
            (requireActivity() as MainActivity).potFamily.forEach {
                nameArray.add(it.name)
            }
            MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme)
                .setTitle(getString(R.string.common_family))
                .setItems(nameArray.toTypedArray()) { dialog, itemPosition ->
                    if (nameArray[itemPosition] == "-") {
                        requireView().findViewById<AppCompatEditText>(R.id.search_pot_family)
                            .setText("")
                        sharedPreferencesStorage.remove(POT_FAMILY)
                    } else {
                        requireView().findViewById<AppCompatEditText>(R.id.search_pot_family)
                            .setText(nameArray[itemPosition])
                        sharedPreferencesStorage.set(POT_FAMILY, nameArray[itemPosition])
                    }
                    dialog.dismiss()
                }
                .show()
        }

        requireView().findViewById<AppCompatEditText>(R.id.search_pot_color).setOnClickListener {
            // Color is chosen in another fragment, so this sheet closes; when it opens again, the
            // color field is filled from the COLOR key.
            mainActivity.loadTransparentFragment(CustomPotColorFragment.with("","","LIST"))
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.search_pot_btn).setOnClickListener {

            // These stay null when the height row is hidden and are passed to getPotGrouped as
            // missing bounds.
            var potMinHeight: String? = null
            var potMaxHeight: String? = null
            // save height range
            if(requireView().findViewById<LinearLayout>(R.id.height_filter).visibility == View.VISIBLE){
                val  values = requireView().findViewById<RangeSlider>(R.id.search_pot_height_slider).values
                // minOrNull and maxOrNull give the right order whichever thumb is lower;
                // Float.toString turns 30 into "30.0" and 12.5 into "12.5".
                potMinHeight = values.minOrNull()?.toString()
                potMaxHeight = values.maxOrNull()?.toString()
                sharedPreferencesStorage.set(POT_MIN_H, potMinHeight!!)
                sharedPreferencesStorage.set(POT_MAX_H, potMaxHeight!!)
            }
            var potMinWidth: String? = null
            var potMaxWidth: String? = null
            // save width range
            if(requireView().findViewById<LinearLayout>(R.id.width_filter).visibility == View.VISIBLE){
                val  values = requireView().findViewById<RangeSlider>(R.id.search_pot_width_slider).values
                potMinWidth = values.minOrNull()?.toString()
                potMaxWidth = values.maxOrNull()?.toString()
                sharedPreferencesStorage.set(POT_MIN_W, potMinWidth!!)
                sharedPreferencesStorage.set(POT_MAX_W, potMaxWidth!!)
            }
            // trigger observer
            if(requireArguments().get(CALLER) == FAMILY){
                mainActivity.loadFragment(PotNameListFragment())
                // Runs the pending transaction right away, so the bound keys are removed only
                // after PotNameListFragment has been added.
                mainActivity.supportFragmentManager.executePendingTransactions()
                sharedPreferencesStorage.remove(POT_MIN_W)
                sharedPreferencesStorage.remove(POT_MAX_W)
                sharedPreferencesStorage.remove(POT_MIN_H)
                sharedPreferencesStorage.remove(POT_MAX_H)
                this@FilterPotFragment.dismiss()
            }else{
                // Family and color come from storage rather than from the text fields; the sheet
                // stays open, and the results arrive through the observer registered in onCreate.
                val potFamily = sharedPreferencesStorage.get(POT_FAMILY, "")!!
                val color = sharedPreferencesStorage.get(COLOR, "")!!
                potViewModel.getPotGrouped(potFamily,color,potMinHeight,potMaxHeight,potMinWidth,potMaxWidth)
            }
        }
    }
}
