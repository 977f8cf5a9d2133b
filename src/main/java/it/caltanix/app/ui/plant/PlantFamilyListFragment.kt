/*
 * Shows plant families in a RecyclerView and lets the user pick one. The view model's
 * plantFamilyList fills the adapter and is also stored on MainActivity. Its isBusy value toggles
 * the progress indicator, and failures go to handleFailure. Tapping a row saves the family name in
 * shared preferences under PLANT_FAMILY and then opens PlantNameListFragment. The adapter is built
 * in onCreate and the view model in initObserver, and onViewCreated relies on both before it
 * requests the data.
 */
package it.caltanix.app.ui.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.capFirstLetter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_plant_list.*
import kotlinx.android.synthetic.main.item_family_plant.view.*

class PlantFamilyListFragment : MiddleBaseFragment() {
    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage
    // Assigned in onCreate; the observer and the list setup both use it, so either one throws if
    // it runs before onCreate.
    lateinit var plantAdapter: PlantFamilyListFragment.Adapter

    private lateinit var plantViewModel: PlantViewModel

    override fun initObserver() {
        plantViewModel = ViewModelProvider(this, viewModelFactory).get(PlantViewModel::class.java).apply {
            observe(plantFamilyList) {
                // Null emissions are skipped, so the previous rows and the activity's plantFamily
                // stay unchanged.
                it?.let {
                    plantAdapter.update(it)
                    (requireActivity() as MainActivity).plantFamily = it
                }
            }

            observe(isBusy) {
                // Null counts as not busy, because only an explicit true shows progress.
                if (it == true)
                    showProgress()
                else
                    hideProgress()
            }
            failure(failure, ::handleFailure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plantAdapter = Adapter(mutableListOf()) {
            // The family name is written to shared preferences before the fragment switch, so the
            // stored value is already set when PlantNameListFragment is loaded.
            sharedPreferencesStorage["PLANT_FAMILY"] = it.name
            loadFragment(PlantNameListFragment())
        }
    }

    override fun layoutRes() = R.layout.fragment_plant_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topbar_name.text = getString(R.string.common_plants)
        plant_list.layoutManager = LinearLayoutManager(requireContext())
        plant_list.setHasFixedSize(true)
        plant_list.adapter = plantAdapter

        FilterPlantFragment.clearFilter(sharedPreferencesStorage)

        // This reads the lateinit plantViewModel, so initObserver must already have assigned it or
        // this line throws.
        plantViewModel.getPlantFamily()

        search_icon.setOnClickListener {
            FilterPlantFragment().newInstance("FAMILY")
                .show(childFragmentManager, "FilterPlantFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Adapter(
        private var items: MutableList<FamilyModel>,
        private val onItemClick: (FamilyModel) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * Copies the given rows into the adapter's own list, so later changes to the passed list
         * do not reach the rows; notifyDataSetChanged then redraws every row, and an empty list
         * leaves zero rows.
         */
        fun update(list: List<FamilyModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bindItem(items[position], onItemClick)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_family_plant, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: FamilyModel, click: (FamilyModel) -> Unit) {
                itemView.family_name.text = capFirstLetter(item.name)
                Glide.with(itemView.context).load(item.image).into(itemView.family_image)
                // A new listener is set on every bind because holders are recycled; keeping the
                // old one would open the family this row showed before.
                itemView.setOnClickListener(FamilyClickListener(click, item))
            }

            private class FamilyClickListener(
                private val click: (FamilyModel) -> Unit,
                private val item: FamilyModel
            ) : View.OnClickListener {
                override fun onClick(v: View?) = click(item)
            }
        }
    }
}
