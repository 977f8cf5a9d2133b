/*
 * Shows plant families in a two-column grid and opens a detail screen when a family is tapped. The
 * view model's family list feeds the adapter through an observer. Each update replaces the
 * adapter's items, spells the new count out in US English for the subtitle, and stores that count
 * on MainActivity. The busy flag drives the progress indicator, and failures go to handleFailure.
 * A row whose family id matches a catalog in the activity's pending estimation gets no click
 * listener.
 */
package it.caltanix.app.ui.vertigreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ibm.icu.text.RuleBasedNumberFormat
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe

import it.caltanix.app.R
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.capFirstLetter

import java.util.Locale

class VertiGreenListFragment : MiddleBaseFragment() {

    /**
     * This is assigned only in initObserver, so initObserver must run before onCreate calls
     * getPlant; otherwise reading this lateinit property throws.
     */
    private lateinit var plantViewModel: VertiGreenViewModel
    lateinit var plantAdapter: VertiGreenListFragment.Adapter

    /**
     * Uses ICU spellout rules for the given locale, so 12.0 with "en" and "US" becomes "twelve".
     */
    private fun convertIntoWords(number: Double, language: String, country: String): String {
        val numFormatter = RuleBasedNumberFormat(Locale(language, country), RuleBasedNumberFormat.SPELLOUT)
        return numFormatter.format(number)
    }

    override fun initObserver() {
        // The view model is scoped to this fragment and built by the factory that the base class
        // provides.
        plantViewModel = ViewModelProvider(this, viewModelFactory).get(VertiGreenViewModel::class.java)
        observe(plantViewModel.familyList) {
            if (it != null) {
                // The adapter's list is replaced first, so itemCount below is the size of the new
                // list.
                plantAdapter.update(it)
                // For example, three families yield "three", which is then placed into the
                // subtitle string resource.
                var format = convertIntoWords(plantAdapter.itemCount.toDouble(), "en", "US")
                (requireActivity() as MainActivity).vertiGreenFamilyNumber = plantAdapter.itemCount.toDouble()
                requireView().findViewById<TextView>(R.id.list_subtitle).text =
                    String.format(getString(R.string.vertigreen_list_subtitle), format)
            }
        }
        // A null or false value hides the progress indicator.
        observe(plantViewModel.isBusy()) {
            if (it != null && it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        failure(plantViewModel.getFailure(), ::handleFailure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only starts the load; the results reach the screen through the familyList observer
        // registered in initObserver.
        plantViewModel.getPlant()
        // The adapter starts with an empty mutable list, which update later clears and refills. A
        // tap opens the detail screen with the family's id and name.
        plantAdapter = Adapter(requireActivity() as MainActivity, mutableListOf()) {
            loadFragment(VertiGreenDetailFragment.with(it.id, it.name))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<TextView>(R.id.topbar_name).text =
            getString(R.string.common_vertigreen_plants)
        requireView()
            .findViewById<TextView>(R.id.topbar_name)
            .setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))

        requireView().findViewById<RecyclerView>(R.id.plant_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The grid's own size does not depend on its contents, so changes to the items do not
            // trigger a new layout of the RecyclerView itself.
            setHasFixedSize(true)
            adapter = plantAdapter
        }
        // Before any data arrives the adapter is empty, so the subtitle first reads "zero".
        requireView()
            .findViewById<TextView>(R.id.list_subtitle).text =
            String.format(
                getString(R.string.vertigreen_list_subtitle),
                convertIntoWords(plantAdapter.itemCount.toDouble(), "en", "US")
            )
    }

    override fun layoutRes(): Int = R.layout.fragment_vertigreen_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps the list it is given and changes it in place, so the caller should not rely on that
     * list staying unchanged.
     */
    class Adapter(
        private val activity: MainActivity,
        private val items: MutableList<FamilyModel>,
        private val click: (FamilyModel) -> Unit
    ) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * Replaces the whole contents, and notifyDataSetChanged then rebinds every visible row.
         */
        fun update(list: List<FamilyModel>) {
            items.apply {
                clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bindItem(activity, items[position], click)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_vertigreen_plant,
                    parent,
                    false
                )
            )

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            // Sets the name with its first letter capitalized, loads the image with Glide, and
            // decides whether the row reacts to taps.
            fun bindItem(
                activity: MainActivity,
                item: FamilyModel,
                click: (FamilyModel) -> Unit
            ) {
                itemView.findViewById<TextView>(R.id.family_name).text = item.name.capFirstLetter()
                Glide.with(itemView.context)
                    .load(item.image)
                    .into(itemView.findViewById<ImageView>(R.id.family_image))
                Glide.with(itemView.context)
                    .load(item.image)
                    .into(itemView.findViewById<ImageView>(R.id.family_image))

                // Families already in the pending estimation return early and lose any click
                // listener of the family the recycled row showed before
                val estimationCatalogs = activity.currentPendingEstimation?.estimationCatalogs
                estimationCatalogs?.forEach {
                    // The catalog id is compared with the family id converted to Int.
                    if (it.catalogId == item.id.toInt()) {
                        itemView.findViewById<TextView>(R.id.quantity).visibility = View.GONE
                        itemView.setOnClickListener(null)
                        return
                    }
                }
                // Both paths hide the quantity view; only the click handling differs.
                itemView.findViewById<TextView>(R.id.quantity).visibility = View.GONE
                itemView.setOnClickListener { click(item) }
            }

        }
    }

}
