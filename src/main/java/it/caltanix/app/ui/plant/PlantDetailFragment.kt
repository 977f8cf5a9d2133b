/*
 * Shows one plant with its pots and scenarios. A cached list model from MainActivity.plantToDetail
 * is drawn at once when its name matches the NAME argument. Then getPlant asks for the plant by
 * FAMILY and NAME with pots and scenarios expanded, and the first plant of the reply redraws
 * everything through showPlant. A pot opens PotDetailBottom, a scenario or the plant image opens
 * the full-screen viewer, and the lux button stores the full plant on MainActivity before opening
 * LuxFragment.
 */
package it.caltanix.app.ui.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.makeramen.roundedimageview.RoundedImageView
import it.caltanix.app.R
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.service.response.scenario.ScenarioModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment

/**
 * Shows one plant, loaded by family and name with its pots and scenarios. A pot opens its sheet, a
 * scenario image the full-screen viewer, and the lux button the lux meter for this plant.
 */
class PlantDetailFragment : MiddleBaseFragment() {

    private lateinit var plantViewModel: PlantViewModel

    /**
     * Missing pot fields reach the sheet as text placeholders: an empty name, and "--" for colour,
     * diameter, height and weight; for example, a pot with diameter 12 and no height shows "12"
     * and "--".
     */
    private val potAdapter = PotAdapter { pot ->
        PotDetailBottom().newInstance(
            pot.catalogId.toString(),
            pot.name ?: "",
            pot.imageSrc,
            pot.color ?: "--",
            pot.diameter?.toString() ?: "--",
            pot.height?.toString() ?: "--",
            pot.weight?.toString() ?: "--"
        ).show(fragmentManager(), PotDetailBottom.TAG)
    }

    /**
     * The viewer gets parallel lists of links and names and starts at the tapped position.
     */
    private val scenarioAdapter = ScenarioAdapter { scenarios, position ->
        (requireActivity() as MainActivity).startImageActivity(
            scenarios.map { it.imageLink },
            scenarios.map { it.name },
            position
        )
    }

    override fun layoutRes(): Int = R.layout.fragment_plant_detail

    override fun initObserver() {
        // The observers are registered inside apply on the view model, so plantList, isBusy and
        // failure are its members.
        plantViewModel = ViewModelProvider(this, viewModelFactory)[PlantViewModel::class.java].apply {
            observe(plantList) { list ->
                // The search is by family and name, so the first plant is the one asked for.
                list?.firstOrNull()?.let { showPlant(it) }
            }
            observe(isBusy) { if (it == true) showProgress() else hideProgress() }
            failure(failure, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.pot_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Nested scrolling is turned off on both lists.
            isNestedScrollingEnabled = false
            adapter = potAdapter
        }
        view.findViewById<RecyclerView>(R.id.scenario_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            isNestedScrollingEnabled = false
            adapter = scenarioAdapter
        }

        // The list model shows until the full plant arrives.
        (requireActivity() as MainActivity).plantToDetail
            ?.takeIf { it.name == requireArguments().getString(NAME) }
            ?.let { showPlant(it) }

        // Missing arguments become empty strings, and the reply arrives through the plantList
        // observer.
        plantViewModel.getPlant(
            name = requireArguments().getString(NAME, ""),
            family = requireArguments().getString(FAMILY, ""),
            expandPot = true,
            expandScenario = true
        )
    }

    private fun showPlant(plant: PlantModel) {
        // Returns quietly when the fragment has no view.
        val view = view ?: return
        // The top bar shows the family, not the plant name.
        view.findViewById<AppCompatTextView>(R.id.topbar_name).text = plant.family
        view.findViewById<AppCompatTextView>(R.id.plant_name).text = plant.name
        view.findViewById<AppCompatTextView>(R.id.plant_family).text = plant.family
        view.findViewById<AppCompatTextView>(R.id.plant_desc).text = plant.description
        view.findViewById<AppCompatTextView>(R.id.plant_lux).text =
            getString(R.string.plant_lux_value, plant.lux)

        view.findViewById<AppCompatImageView>(R.id.plant_image).let { image ->
            GlideApp.with(requireContext()).load(plant.imageSrc).placeholder(R.drawable.ic_placeholder_image).into(image)
            // Opens the viewer on the single plant image at index 0.
            image.setOnClickListener {
                (requireActivity() as MainActivity).startImageActivity(listOf(plant.imageSrc), listOf(plant.name), 0)
            }
        }

        // The lux meter reads its range and catalog id from MainActivity.plantToDetail.
        view.findViewById<MaterialButton>(R.id.plant_lux_btn).setOnClickListener {
            (requireActivity() as MainActivity).plantToDetail = plant
            // Here true is passed to LuxFragment.with, while the dashboard's lux button passes
            // false.
            loadFragment(LuxFragment.with(true))
        }

        // Null lists from the reply count as empty.
        val pots = plant.pots.orEmpty()
        potAdapter.update(pots)
        // The pot title is hidden when there are no pots, and the scenario title below is handled
        // the same way.
        view.findViewById<View>(R.id.pot_title).visibility = if (pots.isEmpty()) View.GONE else View.VISIBLE

        val scenarios = plant.scenarios.orEmpty()
        scenarioAdapter.update(scenarios)
        view.findViewById<View>(R.id.scenario_title).visibility =
            if (scenarios.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Pot rows reuse the plant list layout, with the family field showing the pot's colour.
     */
    class PotAdapter(private val click: (PotModel) -> Unit) : RecyclerView.Adapter<PotAdapter.ViewHolder>() {

        private val items = mutableListOf<PotModel>()

        /**
         * Replaces all rows and redraws them.
         */
        fun update(list: List<PotModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plant_list, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindItem(items[position], click)

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: PotModel, click: (PotModel) -> Unit) {
                itemView.findViewById<AppCompatTextView>(R.id.plant_name).text = item.name
                itemView.findViewById<AppCompatTextView>(R.id.plant_family).text = item.color
                GlideApp.with(itemView.context).load(item.imageSrc)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.plant_image))
                // Set on every bind so that a recycled row opens its current pot.
                itemView.setOnClickListener { click(item) }
            }
        }
    }

    /**
     * Holds its own list of scenarios and hands the full list to the click action together with
     * the tapped index.
     */
    class ScenarioAdapter(
        private val click: (List<ScenarioModel>, Int) -> Unit
    ) : RecyclerView.Adapter<ScenarioAdapter.ViewHolder>() {

        private val items = mutableListOf<ScenarioModel>()

        fun update(list: List<ScenarioModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scenario_dynamic, parent, false))

        /**
         * Scenario rows show only the image, with a placeholder while it loads.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            GlideApp.with(holder.itemView.context).load(items[position].imageLink)
                .placeholder(R.drawable.ic_placeholder_image)
                .into(holder.itemView.findViewById<RoundedImageView>(R.id.scenario_image))
            // The position is read at tap time, not bind time, so it stays correct if rows move;
            // the list is copied so that later updates don't change what the viewer was given.
            holder.itemView.setOnClickListener { click(items.toList(), holder.bindingAdapterPosition) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        /**
         * Argument keys read in onViewCreated.
         */
        const val NAME = "NAME"
        const val FAMILY = "FAMILY"

        /**
         * The arguments are family first, then name, as for CustomPotFragment.with.
         */
        fun with(family: String, name: String): PlantDetailFragment {
            // Stores family and name under FAMILY and NAME; for example, with("Ficus",
            // "Benjamina") yields the arguments that getPlant reads.
            val fragment = PlantDetailFragment()
            val args = Bundle()
            args.putString(FAMILY, family)
            args.putString(NAME, name)
            fragment.arguments = args
            return fragment
        }
    }
}
