/*
 * Builds the home screen from two requests. getDashboard fills four horizontal rows (plant
 * families, pot families, explore items and scenarios) and copies their lists onto MainActivity.
 * getProfile stores the profile there and then asks for its PENDING estimation, whose first entry
 * becomes the shared pending estimation. All rows share the generic Adapter, which takes selectors
 * for name and image and a click action. Buttons open the other sections as new fragments. The
 * scroll offset is saved on MainActivity when the view goes and restored after the dashboard is
 * drawn again.
 */
package it.caltanix.app.ui.dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.platform.BaseFragment
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.R
import it.caltanix.app.service.response.dashboard.DashboardResponse
import it.caltanix.app.service.response.explore.ExploreModel
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.response.scenario.ScenarioModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartFragment
import it.caltanix.app.ui.company.CompanyFragment
import it.caltanix.app.ui.explore.ExploreDetailFragment
import it.caltanix.app.ui.explore.ExploreFragment
import it.caltanix.app.ui.favourite.FavouriteFragment
import it.caltanix.app.ui.lighting.LampListFragment
import it.caltanix.app.ui.plant.FilterPlantFragment
import it.caltanix.app.ui.plant.LuxFragment
import it.caltanix.app.ui.plant.PlantFamilyListFragment
import it.caltanix.app.ui.plant.PlantNameListFragment
import it.caltanix.app.ui.pot.FilterPotFragment
import it.caltanix.app.ui.pot.PotFamilyListFragment
import it.caltanix.app.ui.pot.PotNameListFragment
import it.caltanix.app.ui.profile.ProfileFragment
import it.caltanix.app.ui.scenario.ScenarioFragment
import it.caltanix.app.ui.vertigreen.VertiGreenFragment
import it.caltanix.app.util.GlideApp
import javax.inject.Inject

/**
 * Home screen: loads the dashboard, the profile and its pending estimation into MainActivity and
 * opens every section of the app.
 */
class DashboardFragment : BaseFragment() {

    /**
     * The hue is the name's hash code taken modulo 360 with floorMod, so negative hashes stay in
     * 0..359; for example, a hash of -10 gives hue 350, drawn at saturation 0.35 and value 0.9.
     */
    companion object {
        /** A plain colour for a family, always the same for the same name. */
        fun getFamilyIcon(name: String, context: Context): Drawable =
            ColorDrawable(Color.HSVToColor(floatArrayOf(Math.floorMod(name.hashCode(), 360).toFloat(), 0.35f, 0.9f)))
    }

    /**
     * Holds the plant and pot family filters that the family list screens read.
     */
    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var plantAdapter: Adapter<FamilyModel>
    private lateinit var potAdapter: Adapter<FamilyModel>
    private lateinit var exploreAdapter: Adapter<ExploreModel>
    private lateinit var scenarioAdapter: Adapter<ScenarioModel>

    private val mainActivity get() = requireActivity() as MainActivity

    override fun layoutRes() = R.layout.fragment_dashboard

    override fun initObserver() {
        dashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        observe(dashboardViewModel.profile) {
            it?.let { profile ->
                mainActivity.currentProfile = profile
                showProfile(profile)
                // The estimation request needs the profile id, so it starts only here, after the
                // profile arrives.
                dashboardViewModel.getCurrentEstimation("PENDING", profile.id)
            }
        }
        observe(dashboardViewModel.estimation) {
            // An empty list sets the shared pending estimation to null.
            it?.let { mainActivity.currentPendingEstimation = it.firstOrNull() }
        }
        observe(dashboardViewModel.dashboard) { it?.let { showDashboard(it) } }
        observe(dashboardViewModel.isBusy()) { if (it == true) showProgress() else hideProgress() }
        failure(dashboardViewModel.failure, ::handleFailure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the family lists read their family from the stored filter, cleared of earlier searches
        plantAdapter = Adapter(mutableListOf(), { it.name }, { it.image }) {
            FilterPlantFragment.clearFilter(sharedPreferencesStorage)
            sharedPreferencesStorage["PLANT_FAMILY"] = it.name
            loadFragment(PlantNameListFragment())
        }
        // Pot families get a generated colour from getFamilyIcon instead of an image from the
        // response.
        potAdapter = Adapter(mutableListOf(), { it.name }, { getFamilyIcon(it.name, requireContext()) }) {
            FilterPotFragment.clearFilter(sharedPreferencesStorage)
            sharedPreferencesStorage["POT_FAMILY"] = it.name
            loadFragment(PotNameListFragment())
        }
        exploreAdapter = Adapter(mutableListOf(), { it.title }, { it.imageSrc }) {
            // Stored on MainActivity before the detail fragment is loaded, since that fragment
            // receives no arguments.
            mainActivity.exploreToDetail = it
            loadFragment(ExploreDetailFragment())
        }
        scenarioAdapter = Adapter(mutableListOf(), { it.name }, { it.imageLink }) {
            // Opens the image viewer on this one scenario's link and name.
            mainActivity.startImageActivity(it.imageLink, it.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry maps a view id to a factory, so every click builds a fresh fragment; the user
        // image and the profile entry both open ProfileFragment.
        mapOf<Int, () -> Fragment>(
            R.id.dashboard_user_image to { ProfileFragment() },
            R.id.dashboard_profile to { ProfileFragment() },
            R.id.dashboard_cart to { CartFragment() },
            R.id.dashboard_favourite to { FavouriteFragment() },
            R.id.dashboard_lux to { LuxFragment.with(false) },
            R.id.dashboard_vertigreen to { VertiGreenFragment() },
            R.id.dashboard_lamps to { LampListFragment() },
            R.id.dashboard_company to { CompanyFragment() },
            R.id.dashboard_plants_all to { PlantFamilyListFragment() },
            R.id.dashboard_pots_all to { PotFamilyListFragment() },
            R.id.dashboard_explore_all to { ExploreFragment() },
            R.id.dashboard_scenarios_all to { ScenarioFragment() }
        ).forEach { (id, screen) -> view.findViewById<View>(id).setOnClickListener { loadFragment(screen()) } }

        // The four rows are bound to the adapters created in onCreate, which outlive the view, so
        // the rows show their last lists again at once when the view is recreated.
        mapOf(
            R.id.dashboard_plants to plantAdapter,
            R.id.dashboard_pots to potAdapter,
            R.id.dashboard_explore to exploreAdapter,
            R.id.dashboard_scenarios to scenarioAdapter
        ).forEach { (id, rowAdapter) ->
            view.findViewById<RecyclerView>(id).apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = rowAdapter
            }
        }

        // busy from getDashboard until the pending estimation of the profile arrives
        dashboardViewModel.getDashboard()
        // The profile reply sets currentProfile and leads to the pending estimation request in
        // initObserver.
        dashboardViewModel.getProfile()
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView while the view still exists; showDashboard scrolls back
        // to this offset.
        mainActivity.dashboardScroll = requireView().findViewById<NestedScrollView>(R.id.dashboard_scroll).scrollY
        super.onDestroyView()
    }

    private fun showProfile(profile: ProfileModel) {
        requireView().findViewById<AppCompatTextView>(R.id.dashboard_user_name).text =
            getString(R.string.dashboard_hello, profile.firstName)
        GlideApp.with(requireContext()).load(profile.imageSrc).circleCrop()
            .into(requireView().findViewById<AppCompatImageView>(R.id.dashboard_user_image))
    }

    // Gson leaves a list missing from the response null
    private fun showDashboard(dashboard: DashboardResponse) {
        with(mainActivity) {
            // The lists are kept on MainActivity as well as handed to the adapters.
            dashboardPlantFamily = dashboard.familyPlants.orEmpty()
            dashboardPotFamily = dashboard.familyPots.orEmpty()
            dashboardExplore = dashboard.explore.orEmpty()
            dashboardScenario = dashboard.scenarios.orEmpty()
            plantAdapter.update(dashboardPlantFamily)
            potAdapter.update(dashboardPotFamily)
            exploreAdapter.update(dashboardExplore)
            scenarioAdapter.update(dashboardScenario)
        }
        // The scroll is posted so that it runs after the refilled rows are laid out; scrolling at
        // once could be clamped to a shorter page.
        requireView().findViewById<NestedScrollView>(R.id.dashboard_scroll).let { scroll ->
            scroll.post { scroll.scrollTo(0, mainActivity.dashboardScroll) }
        }
    }

    /** Items with an image and a name; also the lamp list's rows. */
    class Adapter<T>(
        private val items: MutableList<T>,
        private val name: (T) -> String?,
        private val image: (T) -> Any?,
        private val click: (T) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * With append false (the default), the list is replaced; with true, the new items follow
         * the old ones, as LampListFragment does for pages after the first. Either way, every row
         * is redrawn.
         */
        fun update(list: List<T>, append: Boolean = false) {
            if (!append) items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Name and image come from the selectors given at construction; the image can be a
            // link or, for pot families, a Drawable, and Glide loads both.
            val item = items[position]
            with(holder.itemView) {
                findViewById<AppCompatTextView>(R.id.item_name).text = name(item)
                GlideApp.with(context).load(image(item)).into(findViewById<AppCompatImageView>(R.id.item_image))
                // The click listener captures the item bound now, so a recycled row calls click
                // with its current item.
                setOnClickListener { click(item) }
            }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
