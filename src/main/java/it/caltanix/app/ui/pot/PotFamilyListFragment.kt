/*
 * Shows the pot families in a list and lets the user pick one. PotViewModel loads the families and
 * the filter fields, and its observers push the results into the adapter and onto the hosting
 * MainActivity: the family list, the min and max heights and widths, and the colour list. isBusy
 * toggles the progress indicator. Tapping a row saves the family name under "POT_FAMILY" in shared
 * preferences and opens PotNameListFragment.
 */
package it.caltanix.app.ui.pot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.shared.persistance.SharedPreferencesStorage

import it.caltanix.app.R
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.capFirstLetter

import javax.inject.Inject

class PotFamilyListFragment : MiddleBaseFragment() {

    /**
     * Built once in onCreate and kept across view recreations; the potFamilyList observer refills
     * it through update.
     */
    lateinit var potAdapter: Adapter
    /**
     * Assigned in initObserver, and onViewCreated calls getPotFamily on it, so initObserver has to
     * run before onViewCreated.
     */
    lateinit var potViewModel: PotViewModel

    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    override fun initObserver() {
        potViewModel = ViewModelProvider(this, viewModelFactory)[PotViewModel::class.java].apply {
            observe(potFamilyList) {
                it?.let {
                    potAdapter.update(it)
                    (requireActivity() as MainActivity).potFamily = it
                }
            }
            observe(potFilter) {
                it?.let {

                    // The filter's heights and widths are converted to Double so their numeric
                    // range can be taken; a null list leaves its side empty.
                    var heights: MutableList<Double> = arrayListOf()
                    var widths: MutableList<Double> = arrayListOf()

                    it.height?.let {
                        for (data in it) {
                            heights.add(data.toDouble())
                        }
                    }

                    it.width?.let {
                        for (data in it) {
                            widths.add(data.toDouble())
                        }
                    }

                    // Values 10, 25 and 40 give a max of 40.0 and a min of 10.0, stored on the
                    // activity as "40.0" and "10.0". An empty list makes maxOrNull/minOrNull
                    // return null, which toString turns into the text "null".
                    val maxHeight = heights.maxOrNull()

                    val minHeight = heights.minOrNull()

                    val maxWidth = widths.maxOrNull()

                    val minWidth = widths.minOrNull()

                    (requireActivity() as MainActivity).potMaxHeight = maxHeight.toString()
                    (requireActivity() as MainActivity).potMinHeight = minHeight.toString()
                    (requireActivity() as MainActivity).potMaxWidth = maxWidth.toString()
                    (requireActivity() as MainActivity).potMinWidth = minWidth.toString()

                    (requireActivity() as MainActivity).colorComboList = it.colorColorHex ?: arrayListOf()
                }
            }
            observe(isBusy) {
                // A null value counts as not busy and hides the progress indicator.
                if (it != null && it) showProgress()
                else hideProgress()
            }
            failure(failure, ::handleFailure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The family name is written to shared preferences before the next fragment is loaded, so
        // the key is already set when PotNameListFragment is created.
        potAdapter = Adapter(arrayListOf()) {
            sharedPreferencesStorage["POT_FAMILY"] = it.name
            loadFragment(PotNameListFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topBarName = requireView().findViewById<AppCompatTextView>(R.id.topbar_name)
        topBarName.text = getString(R.string.common_pots)

        requireView().findViewById<RecyclerView>(R.id.plant_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = potAdapter
        }

        // Any saved pot filter is cleared each time this view is created, before the filter dialog
        // can be opened in "FAMILY" mode.
        FilterPotFragment.clearFilter(sharedPreferencesStorage)

        requireView().findViewById<AppCompatImageView>(R.id.search_icon).setOnClickListener {
            FilterPotFragment().newInstance("FAMILY").show(childFragmentManager, "FilterPotFragment")
        }

        // Both requests start after the adapter is attached; their results come back through the
        // observers set in initObserver.
        potViewModel.getPotFamily()
        potViewModel.getFilterFields()
    }

    override fun layoutRes() = R.layout.fragment_plant_list

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it lets go of the old list.
        requireView().findViewById<RecyclerView>(R.id.plant_list).adapter = null
    }

    /**
     * Owns its mutable list and edits it in place instead of swapping the reference.
     */
    class Adapter(
        private var items: MutableList<FamilyModel>,
        private val click: (FamilyModel) -> Unit
    ) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position], click)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_family_pot, parent, false))

        /**
         * Replaces the whole contents, and notifyDataSetChanged redraws every row because no finer
         * change is computed.
         */
        fun update(list: List<FamilyModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: FamilyModel, click: (FamilyModel) -> Unit) {
                itemView.findViewById<AppCompatTextView>(R.id.family_name).text =
                    item.name.capFirstLetter()

                // The padding is in pixels and is set again on every bind. The icon is looked up
                // by family name through DashboardFragment.getFamilyIcon.
                itemView.findViewById<AppCompatImageView>(R.id.family_image).setPadding(50, 30, 50, 30)
                Glide.with(itemView.context)
                    .load(DashboardFragment.getFamilyIcon(item.name, itemView.context))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.family_image))
                // The listener is reattached on each bind so that a recycled holder reports the
                // item it currently shows.
                itemView.setOnClickListener { click(item) }
            }
        }
    }
}
