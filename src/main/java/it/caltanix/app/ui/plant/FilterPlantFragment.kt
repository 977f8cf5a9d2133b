/*
 * Shows a bottom sheet where the user filters plants by name and by family, and keeps both values
 * in shared preferences under PLANT_NAME and PLANT_FAMILY. When the view is created, both fields
 * are filled from storage. The search button stays enabled while either field has text. On search,
 * both values are stored. Then, depending on the CALLER argument, either PlantViewModel regroups
 * the plants or MainActivity loads PlantNameListFragment. The host activity must be MainActivity,
 * because the code casts to it several times.
 */
package it.caltanix.app.ui.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cytevex.extensions.observe
import com.cytevex.shared.persistance.SharedPreferencesStorage
import dagger.android.support.AndroidSupportInjection
import it.caltanix.app.R
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.afterTextChanged
import javax.inject.Inject

class FilterPlantFragment : BottomSheetDialogFragment() {
    /**
     * Builds a new fragment whose arguments hold the caller string, which the search button later
     * compares with NAME; a fragment created without these arguments makes requireArguments throw
     * on search.
     */
    fun newInstance(caller: String): FilterPlantFragment = FilterPlantFragment().also {
        it.arguments = Bundle().also { bundle ->
            bundle.putString(CALLER, caller)
        }
    }

    lateinit var plantViewModel: PlantViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VeniceSheetDialogTheme)
        // Injection must run before the next line, because reading the lateinit viewModelFactory
        // before it is set throws.
        AndroidSupportInjection.inject(this)

        plantViewModel = ViewModelProvider(this, viewModelFactory).get(PlantViewModel::class.java)
        // Registers PlantListObserver on the view model's plant list, tied to this fragment.
        observe(this, plantViewModel.plantList, PlantListObserver(this))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_plant_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the sheet fully expanded when it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.let { sheet ->
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // After the state change, requests a new layout from the sheet's grandparent
                    // view so the expanded size is applied.
                    sheet.parent.parent.requestLayout()
                }
        }

        // Throws ClassCastException if the host is not MainActivity.
        val sharedPreferencesStorage = (requireActivity() as MainActivity).sharedPreferencesStorage

        view.findViewById<AppCompatEditText>(R.id.search_plant_name).also {
            // A missing key falls back to an empty string, so the field starts blank.
            it.setText(sharedPreferencesStorage.get(PLANT_NAME, "")!!)
        }.also { nameField ->
            view.findViewById<AppCompatEditText>(R.id.search_plant_family).also {
                it.setText(sharedPreferencesStorage.get(PLANT_FAMILY, "")!!)
            }.also { familyField ->
                view.findViewById<MaterialButton>(R.id.search_plant_btn).apply {
                    // Sets the starting state from the prefilled text; for example, a stored name
                    // "Rosa" with an empty family enables the button.
                    isEnabled = nameField!!.text.toString().isNotEmpty() || familyField!!.text.toString().isNotEmpty()
                    nameField!!.afterTextChanged {
                        // Each listener combines the field's new text with the other field's
                        // current text, so the button disables only when both fields are empty.
                        isEnabled = it.isNotEmpty() || familyField!!.text.toString().isNotEmpty()
                    }
                    familyField!!.afterTextChanged {
                        isEnabled = it.isNotEmpty() || nameField!!.text.toString().isNotEmpty()
                    }
                    view.findViewById<AppCompatTextView>(R.id.search_plant_clear).setOnClickListener {
                        // Removes both keys instead of storing empty strings, so later reads fall
                        // back to the default.
                        sharedPreferencesStorage.remove(PLANT_NAME)
                        sharedPreferencesStorage.remove(PLANT_FAMILY)
                        nameField.text?.clear()
                        familyField.text?.clear()
                    }
                    familyField.setOnClickListener {
                        // Puts "-" at the top of the list as the choice that clears the family;
                        // real family names from MainActivity follow it.
                        val plantFamily = arrayListOf("-")
                        (requireActivity() as MainActivity).plantFamily.map {
                            plantFamily.add(it.name)
                        }
                        MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme)
                            .setTitle(getString(R.string.common_family)).setItems(
                                plantFamily.toTypedArray()
                            ) { dialog, which ->
                                if(plantFamily[which]=="-") {
                                    // Choosing "-" empties the field and deletes the stored
                                    // family.
                                    familyField.setText("")
                                    sharedPreferencesStorage.remove(PLANT_FAMILY)
                                } else {
                                    familyField.setText(plantFamily[which])
                                    sharedPreferencesStorage.set(PLANT_FAMILY, plantFamily[which])
                                }
                                dialog.dismiss()
                            }.show()
                    }
                    // Set on search button trigger search on plant name and plant family
                    this.setOnClickListener {
                        // Stores whatever the fields hold, even empty strings, which overwrite
                        // earlier values.
                        sharedPreferencesStorage.set(PLANT_NAME, nameField.text.toString())
                        sharedPreferencesStorage.set(PLANT_FAMILY, familyField.text.toString())
                        // Only the NAME caller regroups through the view model, passing family
                        // first and then name; any other caller value, FAMILY included, opens the
                        // name list instead.
                        if (requireArguments().get(CALLER) == NAME) plantViewModel.getPlantGrouped(sharedPreferencesStorage.get(PLANT_FAMILY,"")!!,sharedPreferencesStorage.get(PLANT_NAME,"")!!)
                        else (requireActivity() as MainActivity).loadFragment(PlantNameListFragment())
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "FilterPlantFragment"
        const val PLANT_NAME = "PLANT_NAME"
        const val PLANT_FAMILY = "PLANT_FAMILY"
        const val CALLER = "CALLER"
        const val NAME = "NAME"
        const val FAMILY = "FAMILY"

        /**
         * Lets other code reset both filter keys without creating the fragment.
         */
        fun clearFilter(sharedPreferencesStorage: SharedPreferencesStorage) {
            sharedPreferencesStorage.remove(PLANT_NAME)
            sharedPreferencesStorage.remove(PLANT_FAMILY)
        }
    }
}
