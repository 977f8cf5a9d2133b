/*
 * Lets the user narrow down the pots of one name and family with dimension, color and material
 * filters, pick one configuration and add it to the cart or to favourites. Filter choices live in
 * the companion's filterSelected map, which every instance and every adapter row shares. A dialog
 * pick in a ConfigurationAdapter row stores the value and calls filterPot. Each potList emission
 * stores the pots and calls filterFiltersPot with the same selections. The potFilter observer then
 * rebuilds the filter rows, the pot radio buttons and idMap, which the cart, favourite and image
 * handlers read to find the chosen catalogId.
 */
package it.caltanix.app.ui.pot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationListResponse
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.pot.PotFilterModel
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.ui.favourite.FavouriteViewModel
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation
import kotlinx.android.synthetic.main.fragment_pot_custome.*
import kotlinx.android.synthetic.main.item_pot_configuration.view.*

class CustomPotFragment : MiddleBaseFragment() {

    override fun layoutRes(): Int = R.layout.fragment_pot_custome

    private lateinit var favouriteViewModel: FavouriteViewModel
    private lateinit var potsFilterField: PotFilterModel
    private lateinit var estimationViewModel: CartViewModel
    // Maps a radio button id, which is the pot's index in pots, to that pot's catalogId. It is
    // filled while the radio buttons are built and read by the cart, favourite and image handlers.
    private var idMap: HashMap<Int, Int> = HashMap()
    // Holds one value list per filter from the latest potFilter. Entries are only overwritten,
    // never removed, so a key set by an earlier potFilter keeps its old list when a later one
    // leaves that field null.
    private var filterMap = HashMap<FilterPotEnum, List<String>>()
    // Pots from the latest potList emission; pot i is shown by the radio button with id i.
    private var pots: MutableList<PotModel> = mutableListOf()
    // Parallel to filterValues: index i is the filter in adapter row i and in line i of every
    // radio label. WEIGHT and COLOR_HEX never enter it.
    private var filterKeys: MutableList<FilterPotEnum> = mutableListOf()
    // Choices for each entry of filterKeys. Every list except COLOR's starts with the
    // common_select string, which a dialog pick turns into a null, cleared filter.
    private var filterValues: MutableList<MutableList<String>> = mutableListOf()

    // Resets the shared selections, requests the pots for the NAME and FAMILY arguments and wires
    // the radio group and the clear button. The lists it displays come from the observers
    // registered in initObserver, which must already have assigned potViewModel because it is
    // lateinit.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Captured once for the add-to-cart handler, which reads currentPendingEstimation from it.
        val activity = requireActivity() as MainActivity

        // filterSelected and colorSelected live in companions and keep values left by an earlier
        // instance, so they are reset before the first load.
        clearFilterSelection()
        topbar_name.text = getString(R.string.common_configuration)

        val familyName = requireArguments().getString(FAMILY, "")

        // Only the initial load passes firstLoad = true. The clear-filter reload and filterPot
        // leave it at the default.
        potViewModel.getPot(
            name = requireArguments().getString(NAME, ""),
            family = familyName,
            firstLoad = true
        )

        // Fires on every selection change, including the -1 sent by clearCheck. The click handlers
        // are set again on each change, but they read checkedRadioButtonId when clicked.
        pot_config_list.setOnCheckedChangeListener { _, _ ->

            if (pot_config_list.checkedRadioButtonId == -1) {
                bottom_action.visibility = View.GONE
            } else {
                bottom_action.visibility = View.VISIBLE

                add_to_cart_btn.setOnClickListener {

                    // res is true when the pending estimation already lists the selected
                    // catalogId. With no pending estimation the ?. chain yields null, so res is
                    // false and the insert runs with a null currentEstimation.
                    val res = activity.currentPendingEstimation?.estimationCatalogs?.find {
                        it.catalogId == idMap[pot_config_list.checkedRadioButtonId]!!
                    } != null

                    if (!res) {
                        estimationViewModel.insertItemEstimation(
                            currentEstimation = (requireActivity() as MainActivity).currentPendingEstimation,
                            itemId = idMap[pot_config_list.checkedRadioButtonId]!!
                        )
                    } else
                        loadTransparentFragment(
                            PopUpWithAnimation.with(
                                "CHECK",
                                getString(R.string.already_in_cart)
                            )
                        )
                }

                // Adds the selected catalogId for the current profile, with the last two
                // FavouriteModel fields passed as null.
                add_favourite_btn.setOnClickListener {
                    favouriteViewModel.addFavourite(
                        FavouriteModel(
                            catalogId = idMap[pot_config_list.checkedRadioButtonId]!!,
                            userId = (requireActivity() as MainActivity).currentProfile.id,
                            null,
                            null
                        )
                    )
                }

                // Finds the pot whose catalogId matches the selection and shows its image,
                // replacing the first pot's image set by the potFilter observer. Tapping the image
                // opens it in FullImagesFragment.
                pots.forEach { pot ->
                    if (pot.catalogId == idMap[pot_config_list.checkedRadioButtonId]!!) {

                        Glide.with(requireContext())
                            .load(pot.imageSrc)
                            .into(pot_image)

                        pot_image.setOnClickListener {
                            (requireActivity() as MainActivity).loadFragment(
                                FullImagesFragment.with(
                                    pot.imageSrc!!,
                                    ""
                                )
                            )
                        }
                    }

                }
            }
        }

        // Resets every filter and unchecks the radio group, which hides bottom_action through the
        // listener above. It then reloads all pots of this name and family.
        clear_filter.setOnClickListener {
            clearFilterSelection()
            pot_config_list.clearCheck()
            // Any value other than COLOR works here, because it lets the next potFilter refresh
            // the activity's colorComboList.
            ConfigurationAdapter.ViewHolder.filterEdited = FilterPotEnum.HEIGHT
            potViewModel.getPot(
                name = requireArguments().getString(NAME, ""),
                family = requireArguments().getString(FAMILY, "")
            )
        }
    }

    // Sets every filter key to null instead of removing it. A lookup returns null either way, so
    // the companion filter functions send no value for any filter. The color row text is also
    // reset to common_select.
    private fun clearFilterSelection() {
        filterSelected[FilterPotEnum.DIAMETER] = null
        filterSelected[FilterPotEnum.APERTURE_DIAMETER] = null
        filterSelected[FilterPotEnum.BOTTOM_DIAMETER] = null
        filterSelected[FilterPotEnum.HEIGHT] = null
        filterSelected[FilterPotEnum.WIDTH] = null
        filterSelected[FilterPotEnum.DEEP] = null
        filterSelected[FilterPotEnum.WEIGHT] = null
        filterSelected[FilterPotEnum.INTERNAL_APERTURE_DIAMETER] = null
        filterSelected[FilterPotEnum.INTERNAL_BOTTOM_DIAMETER] = null
        filterSelected[FilterPotEnum.INTERNAL_WIDTH] = null
        filterSelected[FilterPotEnum.INTERNAL_DEEP] = null
        filterSelected[FilterPotEnum.INTERNAL_HEIGHT] = null
        filterSelected[FilterPotEnum.LITERS] = null
        filterSelected[FilterPotEnum.COLOR] = null
        filterSelected[FilterPotEnum.COLOR_HEX] = null
        filterSelected[FilterPotEnum.MATERIAL] = null
        ConfigurationAdapter.ViewHolder.colorSelected = getString(R.string.common_select)
    }

    // Creates the three view models, scoped to this fragment, and subscribes to them. potViewModel
    // is stored in the companion because the ViewHolder's dialog reaches it through filterPot
    // without a fragment reference.
    override fun initObserver() {
        potViewModel = ViewModelProvider(this, viewModelFactory)[PotViewModel::class.java].apply {
            // Every pot list, filtered or not, replaces pots and then requests the filter fields
            // that match the current selections. The potFilter observer then rebuilds the rows and
            // radio buttons from both.
            observe(this@CustomPotFragment, potList) { list ->
                if (list != null) {
                    pots = list.toMutableList()
                    filterFiltersPot(
                        requireArguments().getString(NAME, ""),
                        requireArguments().getString(FAMILY, "")
                    )
                }
            }
            observe(this@CustomPotFragment, potFilter) { potFilter ->
                if (potFilter != null) {
                    potsFilterField = potFilter
                    // While COLOR is the last edited filter, the activity's colorComboList is left
                    // as it was. Any other last edit replaces it with colorColorHex, or with an
                    // empty list when that is null.
                    if (ConfigurationAdapter.ViewHolder.filterEdited != FilterPotEnum.COLOR)
                        (requireActivity() as  MainActivity).colorComboList = potFilter.colorColorHex ?: arrayListOf()
                    // A null color list counts as no result: the whole rebuild is skipped and the
                    // no-pots message is shown instead.
                    if (potFilter.color!=null) {
                        potsFilterField.diameter?.let { filterMap[FilterPotEnum.DIAMETER] = it }
                        potsFilterField.apertureDiameter?.let { filterMap[FilterPotEnum.APERTURE_DIAMETER] = it }
                        potsFilterField.bottomDiameter?.let { filterMap[FilterPotEnum.BOTTOM_DIAMETER] = it }
                        potsFilterField.height?.let { filterMap[FilterPotEnum.HEIGHT] = it }
                        potsFilterField.width?.let { filterMap[FilterPotEnum.WIDTH] = it }
                        potsFilterField.deep?.let { filterMap[FilterPotEnum.DEEP] = it }
                        potsFilterField.weight?.let { filterMap[FilterPotEnum.WEIGHT] = it }
                        potsFilterField.internalApertureDiameter?.let { filterMap[FilterPotEnum.INTERNAL_APERTURE_DIAMETER] = it }
                        potsFilterField.internalBottomDiameter?.let { filterMap[FilterPotEnum.INTERNAL_BOTTOM_DIAMETER] = it }
                        potsFilterField.internalWidth?.let { filterMap[FilterPotEnum.INTERNAL_WIDTH] = it }
                        potsFilterField.internalDeep?.let { filterMap[FilterPotEnum.INTERNAL_DEEP] = it }
                        potsFilterField.internalHeight?.let { filterMap[FilterPotEnum.INTERNAL_HEIGHT] = it }
                        potsFilterField.liters?.let { filterMap[FilterPotEnum.LITERS] = it }
                        potsFilterField.color?.let { filterMap[FilterPotEnum.COLOR] = it }
                        potsFilterField.colorHex?.let { filterMap[FilterPotEnum.COLOR_HEX] = it }
                        potsFilterField.material?.let { filterMap[FilterPotEnum.MATERIAL] = it }
                        // The first pot is shown only when potList delivered one; an empty list
                        // gets the "no pots" message below.
                        if (pots.isNotEmpty()) {
                            pot_name.text = pots[0].name
                            pot_family.text = pots[0].family
                            Glide.with(requireContext())
                                .load(pots[0].imageSrc)
                                .into(pot_image)
                            pot_image.setOnClickListener {
                                (requireActivity() as MainActivity).loadFragment(
                                    FullImagesFragment.with(
                                        pots[0].imageSrc!!,
                                        ""
                                    )
                                )
                            }
                        }
                        // Both lists are the same objects the adapter holds, so they are cleared
                        // in place before refilling.
                        filterKeys.clear()
                        filterValues.clear()
                        // Rows follow the HashMap's iteration order, not the enum's declaration
                        // order.
                        for ((k, v) in filterMap) {
                            // WEIGHT and COLOR_HEX get no row and no line in the radio labels.
                            // Other keys get common_select prepended, so [30, 40] becomes
                            // [common_select, 30, 40]. COLOR keeps its bare list because bindItem
                            // shows colorSelected for it.
                            if (k != FilterPotEnum.WEIGHT && k != FilterPotEnum.COLOR_HEX) {
                                filterKeys.add(k)
                                if (k != FilterPotEnum.COLOR && k != FilterPotEnum.COLOR_HEX) {
                                    filterValues.add(mutableListOf(getString(R.string.common_select)).apply {
                                        addAll(
                                            v
                                        )
                                    })
                                } else {
                                    // Gives COLOR a copy of its list, since bindItem inserts into
                                    // and removes from the list it receives.
                                    filterValues.add(v.toMutableList())
                                }
                            }
                        }
                        // A new adapter is built on every potFilter and stored in the companion.
                        // Its callback runs after a dialog pick: it redraws the rows and unchecks
                        // the radio group, because filterPot is about to reload the pots.
                        configAdapter = ConfigurationAdapter(
                            requireArguments().getString(NAME, ""),
                            requireArguments().getString(FAMILY, ""),
                            filterKeys, filterValues,
                            requireActivity() as MainActivity
                        ) { _ ->
                            config_list.adapter?.notifyDataSetChanged()
                            pot_config_list.clearCheck()
                        }

                        config_list.layoutManager = LinearLayoutManager(requireContext())
                        config_list.setHasFixedSize(true)
                        config_list.adapter = configAdapter

                        if (pots.isEmpty()) {
                            no_pots_message.visibility = View.VISIBLE
                            pot_config_list.visibility = View.GONE
                        } else {
                            no_pots_message.visibility = View.GONE
                            pot_config_list.visibility = View.VISIBLE
                            // Old buttons are removed first so that a reload does not append a
                            // second set.
                            pot_config_list.removeAllViews()
                            val inflater = requireActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            // Builds one radio button per pot, with one label line per filter row
                            // holding that pot's value.
                            pots.forEachIndexed { index, pot ->
                                val radioButton = inflater.inflate(R.layout.radio_button, null) as RadioButton
                                var label = ""
                                for (key in filterKeys) {
                                    label += String.format(
                                        "- %s: %s \n",
                                        getFilterName(key, requireContext()),
                                        when (key) {
                                            FilterPotEnum.DIAMETER -> pot.diameter.toString()
                                            FilterPotEnum.APERTURE_DIAMETER -> pot.apertureDiameter.toString()
                                            FilterPotEnum.BOTTOM_DIAMETER -> pot.bottomDiameter.toString()
                                            FilterPotEnum.HEIGHT -> pot.height.toString()
                                            FilterPotEnum.WIDTH -> pot.width.toString()
                                            FilterPotEnum.DEEP -> pot.deep.toString()
                                            FilterPotEnum.WEIGHT -> pot.weight.toString()
                                            FilterPotEnum.INTERNAL_APERTURE_DIAMETER -> pot.intApertureDiameter.toString()
                                            FilterPotEnum.INTERNAL_BOTTOM_DIAMETER -> pot.intBottomDiameter.toString()
                                            FilterPotEnum.INTERNAL_WIDTH -> pot.intWidth.toString()
                                            FilterPotEnum.INTERNAL_DEEP -> pot.intDeep.toString()
                                            FilterPotEnum.INTERNAL_HEIGHT -> pot.intHeight.toString()
                                            FilterPotEnum.LITERS -> pot.liters.toString()
                                            FilterPotEnum.COLOR -> pot.color
                                            FilterPotEnum.COLOR_HEX -> pot.colorHex
                                            FilterPotEnum.MATERIAL -> pot.material
                                        }
                                    )
                                }
                                // drop the trailing " \n" of the last line
                                radioButton.text = label.substring(0, label.lastIndex - 1)
                                // Ids run from 0 to n-1, so the first pot's id 0 stays distinct
                                // from the -1 that means no selection.
                                radioButton.id = index
                                // The same index keys are overwritten on each rebuild.
                                idMap[index] = pot.catalogId!!
                                val params = RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.WRAP_CONTENT,
                                    RadioGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Bottom margin in pixels between buttons.
                                params.setMargins(0, 0, 0, 70)
                                radioButton.layoutParams = params
                                pot_config_list.addView(radioButton)
                            }
                        }

                        // An empty list keeps the "no pots" message set above.
                        if (pots.isNotEmpty()) {
                            pot_config_list.visibility = View.VISIBLE
                            no_pots_message.visibility = View.GONE
                        }
                    }
                    else{
                        // Hides the pot list when the filter response has no color list, whatever
                        // pots holds.
                        pot_config_list.visibility = View.GONE
                        no_pots_message.visibility = View.VISIBLE
                    }
                }
            }
            // Each of the three view models drives the same progress indicator through its own
            // isBusy.
            observe(this@CustomPotFragment, isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            // Failures from each view model go to handleFailure.
            failure(this@CustomPotFragment, failure, ::handleFailure)
        }
        estimationViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java].apply {
            // A non-null insert result re-reads the pending estimation for the current profile, so
            // the already-in-cart check sees the new item. It also shows the added popup.
            observe(this@CustomPotFragment, estimation) {
                if (it != null) {
                    estimationViewModel.getPendingEstimation((requireActivity() as MainActivity)
                        .currentProfile.id)
                    loadTransparentFragment(
                        PopUpWithAnimation.with(
                            "CHECK",
                            getString(R.string.added_to_card)
                        )
                    )
                }
            }
            // Sets the activity's currentPendingEstimation to the first estimation in the
            // response, or to null when the response is empty. The add-to-cart check reads it.
            observe(
                this@CustomPotFragment,
                estimationListResponse
            ) { list: EstimationListResponse? ->
                if (list != null) {
                    (requireActivity() as MainActivity).currentPendingEstimation = list.content.firstOrNull()
                }
            }
            observe(this@CustomPotFragment, isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            failure(this@CustomPotFragment, failure, ::handleFailure)
        }
        favouriteViewModel = ViewModelProvider(this, viewModelFactory)[FavouriteViewModel::class.java].apply {
            // Shows the favourite popup for each non-null add result.
            observe(this@CustomPotFragment, addFavResult) {
                if (it != null) {
                    loadTransparentFragment(
                        PopUpWithAnimation.with(
                            "ADD_FAVOURITE",
                            getString(R.string.added_to_favourite)
                        )
                    )
                }
            }
            observe(this@CustomPotFragment, isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            failure(this@CustomPotFragment, failure, ::handleFailure)
        }
    }

    // State here is shared by every instance of the fragment and by every ViewHolder, which calls
    // filterPot from its dialogs.
    companion object {

        const val NAME = "NAME"
        const val FAMILY = "FAMILY"

        /**
         * Stores the FAMILY and NAME arguments that onViewCreated and the observers read. The
         * parameters come in the order family, then name.
         */
        fun with(family: String, name: String): CustomPotFragment {
            val fragment = CustomPotFragment()
            val args = Bundle()
            args.putString(FAMILY, family)
            args.putString(NAME, name)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sends the current selections, all but COLOR_HEX, to potViewModel.getFilterFields. It
         * runs after each pot list so that the offered filter values follow the selections.
         */
        fun filterFiltersPot(name: String, family: String) {
            potViewModel.getFilterFields(
                name = name,
                family = family,
                diameter = filterSelected[FilterPotEnum.DIAMETER],
                apertureDiameter = filterSelected[FilterPotEnum.APERTURE_DIAMETER],
                bottomDiameter = filterSelected[FilterPotEnum.BOTTOM_DIAMETER],
                height = filterSelected[FilterPotEnum.HEIGHT],
                width = filterSelected[FilterPotEnum.WIDTH],
                deep = filterSelected[FilterPotEnum.DEEP],
                weight = filterSelected[FilterPotEnum.WEIGHT],
                intApertureDiameter = filterSelected[FilterPotEnum.INTERNAL_APERTURE_DIAMETER],
                intBottomDiameter = filterSelected[FilterPotEnum.INTERNAL_BOTTOM_DIAMETER],
                intWidth = filterSelected[FilterPotEnum.INTERNAL_WIDTH],
                intDeep = filterSelected[FilterPotEnum.INTERNAL_DEEP],
                intHeight = filterSelected[FilterPotEnum.INTERNAL_HEIGHT],
                liters = filterSelected[FilterPotEnum.LITERS],
                color = filterSelected[FilterPotEnum.COLOR],
                material = filterSelected[FilterPotEnum.MATERIAL]
            )
        }

        /**
         * Reloads pots with the current selections, all but COLOR_HEX. It is called by the
         * ViewHolder after each dialog pick.
         */
        fun filterPot(name: String, family: String) {
            potViewModel.getPot(
                name = name,
                family = family,
                diameter = filterSelected[FilterPotEnum.DIAMETER],
                apertureDiameter = filterSelected[FilterPotEnum.APERTURE_DIAMETER],
                bottomDiameter = filterSelected[FilterPotEnum.BOTTOM_DIAMETER],
                height = filterSelected[FilterPotEnum.HEIGHT],
                width = filterSelected[FilterPotEnum.WIDTH],
                deep = filterSelected[FilterPotEnum.DEEP],
                weight = filterSelected[FilterPotEnum.WEIGHT],
                intApertureDiameter = filterSelected[FilterPotEnum.INTERNAL_APERTURE_DIAMETER],
                intBottomDiameter = filterSelected[FilterPotEnum.INTERNAL_BOTTOM_DIAMETER],
                intWidth = filterSelected[FilterPotEnum.INTERNAL_WIDTH],
                intDeep = filterSelected[FilterPotEnum.INTERNAL_DEEP],
                intHeight = filterSelected[FilterPotEnum.INTERNAL_HEIGHT],
                liters = filterSelected[FilterPotEnum.LITERS],
                color = filterSelected[FilterPotEnum.COLOR],
                material = filterSelected[FilterPotEnum.MATERIAL]
            )
        }

        /**
         * One selected value per filter, where null means no filter. Both functions above read it;
         * the ViewHolder dialog and clearFilterSelection write it.
         */
        val filterSelected = HashMap<FilterPotEnum, String?>()

        /**
         * Maps a filter to its label resource. COLOR_HEX, and any value not listed, gets an empty
         * string.
         */
        fun getFilterName(filter: FilterPotEnum, context: Context): String {
            return when (filter) {
                FilterPotEnum.DIAMETER -> context.getString(R.string.common_diameter_um)
                FilterPotEnum.APERTURE_DIAMETER -> context.getString(R.string.aperture_diameter_um)
                FilterPotEnum.BOTTOM_DIAMETER -> context.getString(R.string.bottom_diameter_um)
                FilterPotEnum.HEIGHT -> context.getString(R.string.common_height_um)
                FilterPotEnum.WIDTH -> context.getString(R.string.common_width_um)
                FilterPotEnum.DEEP -> context.getString(R.string.common_deep_um)
                FilterPotEnum.WEIGHT -> context.getString(R.string.common_weight_um)
                FilterPotEnum.INTERNAL_APERTURE_DIAMETER -> context.getString(R.string.internal_aperture_diameter_um)
                FilterPotEnum.INTERNAL_BOTTOM_DIAMETER -> context.getString(R.string.internal_bottom_diameter_um)
                FilterPotEnum.INTERNAL_WIDTH -> context.getString(R.string.internal_width_um)
                FilterPotEnum.INTERNAL_DEEP -> context.getString(R.string.internal_deep_um)
                FilterPotEnum.INTERNAL_HEIGHT -> context.getString(R.string.internal_height_um)
                FilterPotEnum.LITERS -> context.getString(R.string.liters)
                FilterPotEnum.COLOR -> context.getString(R.string.common_color)
                FilterPotEnum.MATERIAL -> context.getString(R.string.material)
                else -> ""
            }
        }

        /**
         * Reassigned on every potFilter that has a color list.
         */
        lateinit var configAdapter: ConfigurationAdapter
        lateinit var potViewModel: PotViewModel
    }

    // Shows one row per filter in nameList, with valueList[i] holding the choices for nameList[i].
    // Both lists are the fragment's filterKeys and filterValues, cleared and refilled in place.
    class ConfigurationAdapter(
        val name: String,
        val family: String,
        private val nameList: MutableList<FilterPotEnum>,
        private val valueList: MutableList<MutableList<String>>,
        val activity: MainActivity,
        val click: (String) -> Unit
    ) : RecyclerView.Adapter<ConfigurationAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return nameList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            return holder.bindItem(
                nameList[position],
                valueList[position],
                name,
                family,
                activity,
                click
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pot_configuration, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Shows the filter label and its current value. A tap opens a choice dialog, or the
             * color picker fragment for COLOR.
             */
            fun bindItem(
                name: FilterPotEnum,
                filterValue: MutableList<String>,
                potName: String,
                potFamily: String,
                activity: MainActivity,
                click: (String) -> Unit
            ) {
                // For COLOR, common_select is inserted and then removed again around the text
                // setup, so the list ends unchanged and the row shows colorSelected.
                if (name == FilterPotEnum.COLOR)
                    filterValue.add(0, itemView.context.getString(R.string.common_select))
                itemView.configuration_category.text = getFilterName(name, itemView.context)
                itemView.configuration_selector.text = if (name == FilterPotEnum.COLOR) {
                    colorSelected
                } else {
                    // Other rows show the single value when the list is common_select plus one
                    // entry, so [common_select, 30] shows 30. With more entries the row shows
                    // common_select.
                    if (filterValue.size == 2) filterValue[1]
                    else filterValue[0]
                }

                if (name == FilterPotEnum.COLOR)
                    filterValue.removeAt(0)
                itemView.configuration_selector.setOnClickListener {
                    if (name != FilterPotEnum.COLOR) {
                        MaterialAlertDialogBuilder(itemView.context, R.style.DialogTheme)
                            .setTitle(getFilterName(name, itemView.context))
                            .setItems(filterValue.toTypedArray()) { dialog, positionDialog ->
                                filterSelected[name] =
                                    if (filterValue[positionDialog] != itemView.context.getString(
                                            R.string.common_select
                                        )
                                    )
                                        filterValue[positionDialog] else
                                        null
                                // Always a non-COLOR filter on this path, so the next potFilter
                                // refreshes colorComboList.
                                filterEdited = name
                                // The rebind that click triggers applies the display rule above
                                // again and replaces this text.
                                itemView.configuration_selector.text = filterValue[positionDialog]
                                click(filterValue[positionDialog])

                                // Reloads the pots with the new selection. The potList observer
                                // then requests the matching filter fields.
                                filterPot(potName, potFamily)
                                dialog.dismiss()
                            }.show()
                    } else {
                        // Color is picked in CustomPotColorFragment, shown over this screen with
                        // the pot's name, family and the DETAIL string.
                        activity.loadTransparentFragment(
                            CustomPotColorFragment.with(
                                potName,
                                potFamily,
                                "DETAIL"
                            )
                        )
                    }
                }
            }

            /**
             * Shared by all rows and by the fragment. filterEdited is the last filter changed
             * through a dialog, with HEIGHT serving only as a non-COLOR default. colorSelected is
             * the text shown in the COLOR row.
             */
            companion object {
                var filterEdited: FilterPotEnum = FilterPotEnum.HEIGHT
                var colorSelected: String = ""
            }

        }
    }
}
