/*
 * Shows plants in a scrolling list and opens a detail screen when a row is tapped. The adapter is
 * built in onCreate. initObserver connects the view model's plantList, isBusy and failure streams
 * to it. onViewCreated gives the adapter its empty-list message view, sets up the RecyclerView,
 * and requests grouped plants using a family and name read from shared preferences. Each list that
 * arrives replaces the adapter's rows and shows or hides that message, so the message view must be
 * attached before the first list is delivered.
 */
package it.caltanix.app.ui.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.R
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment
import javax.inject.Inject

class PlantNameListFragment : MiddleBaseFragment() {

    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    lateinit var plantViewModel: PlantViewModel

    /**
     * This instance's own adapter, assigned in onCreate, so no other instance or closed screen
     * shares it.
     */
    lateinit var plantAdapter: Adapter

    override fun layoutRes(): Int = R.layout.fragment_plant_list

    override fun initObserver() {
        // Scoped to this fragment, so a re-created view gets the same view model and the values it
        // last published.
        plantViewModel = ViewModelProvider(this, viewModelFactory)[PlantViewModel::class.java].apply {
            // Null values are skipped; any non-null list, including an empty one, replaces every
            // row.
            observe(plantList) { list ->
                list?.let { plantAdapter.update(it) }
            }

            // Both null and false hide the progress indicator; only true shows it.
            observe(isBusy) { isBusy ->
                if (isBusy == true) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }

            failure(failure, this@PlantNameListFragment::handleFailure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plantAdapter = Adapter(
            mutableListOf(),
            null
        ) {
            // The tapped plant is stored on the host activity before the detail screen is loaded,
            // so the host must be a MainActivity or this cast throws.
            val activity = requireActivity() as MainActivity
            activity.plantToDetail = it
            // The detail screen receives only the family and name; anything else it needs comes
            // from the activity field set above.
            loadFragment(PlantDetailFragment.with(it.family, it.name))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.topbar_name).text =
            getString(R.string.common_plants)

        requireView().findViewById<AppCompatTextView>(R.id.no_element_message).text =
            getString(R.string.no_plant_available)

        // Attaches the message view the adapter toggles in update; this runs before the list
        // request below.
        plantAdapter.updateMessage(requireView().findViewById(R.id.no_element_message))

        with(requireView().findViewById<RecyclerView>(R.id.plant_list)) {
            layoutManager = LinearLayoutManager(requireContext())
            // setHasFixedSize tells the RecyclerView that content changes do not resize it.
            setHasFixedSize(true)
        }
        requireView().findViewById<RecyclerView>(R.id.plant_list).adapter = plantAdapter

        requireView().findViewById<AppCompatImageView>(R.id.search_icon).setOnClickListener {
            // The "NAME" argument and the "FilterPlantFragment" tag are passed to the filter
            // dialog as is.
            FilterPlantFragment().newInstance("NAME")
                .show(childFragmentManager, "FilterPlantFragment")
        }
        // A missing key yields an empty string; an empty name is turned into no name filter by
        // getPlantGrouped.
        val family = sharedPreferencesStorage.get("PLANT_FAMILY", "")!!
        val plant = sharedPreferencesStorage.get("PLANT_NAME", "")!!
        plantViewModel.getPlantGrouped(family, plant)
    }

    /**
     * The adapter owns its backing list and changes it in place; the click callback is handed to
     * every bound row.
     */
    class Adapter(
        private var items: MutableList<PlantModel>,
        private var message: AppCompatTextView?,
        private val click: (PlantModel) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * For example, an empty list shows the message and clears all rows, while three plants
         * hide it and show three rows; notifyDataSetChanged then rebinds every visible row.
         */
        fun update(list: List<PlantModel>) {
            if (list.isEmpty()) {
                message!!.visibility = View.VISIBLE
            } else {
                message!!.visibility = View.GONE
            }
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun updateMessage(message: AppCompatTextView) {
            this.message = message
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plant_list, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position], click)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The click listener is set again on each bind, so a recycled row always reports the
             * plant it currently shows.
             */
            fun bindItem(item: PlantModel, click: (PlantModel) -> Unit) {
                with(itemView) {
                    findViewById<AppCompatTextView>(R.id.plant_name).text = item.name
                    findViewById<AppCompatTextView>(R.id.plant_family).text = item.family
                    GlideApp.with(context).load(item.imageSrc)
                        .into(findViewById<AppCompatImageView>(R.id.plant_image))
                    setOnClickListener {
                        click(item)
                    }
                }
            }
        }
    }
}
