/*
 * Lists the plants whose names contain the name passed in the arguments, and lets the user add a
 * plant to the pending cart estimation, view its image full screen, or add the catalog to
 * favourites. The adapter is built in onCreate with two row callbacks. initObserver creates three
 * view models. onResume asks for plants, and the plant observer filters them into the adapter. A
 * successful cart insert reloads the pending estimation into MainActivity, which both the add
 * callback and each row bind read to tell whether a plant is already in the cart.
 */
package it.caltanix.app.ui.vertigreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.ui.favourite.FavouriteViewModel
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation
import java.util.Locale

class VertiGreenDetailFragment : MiddleBaseFragment() {

    /**
     * Stays -1 until onViewCreated reads it from the arguments, where it is narrowed from Long to
     * Int; only the favourites button uses it.
     */
    private var catalogId: Int = -1

    /**
     * Assigned in onViewCreated and again inside the add callback, because a row click reads the
     * pending estimation through it.
     */
    private lateinit var activity: MainActivity
    private lateinit var plantViewModel: VertiGreenViewModel
    private lateinit var estimationViewModel: CartViewModel
    private lateinit var favouriteViewModel: FavouriteViewModel

    lateinit var plantAdapter: Adapter

    /**
     * The add callback sets this and indexValue to the matching pending-estimation entry and its
     * position; both keep their old values when no entry matches.
     */
    private var currentItem: EstimationItem? = null
    private var indexValue: Int = -1


    override fun layoutRes(): Int = R.layout.fragment_vertigreen_list_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, with an empty list. The first lambda handles
        // add-to-cart and the second opens the plant image in FullImagesFragment.
        plantAdapter = Adapter(requireActivity() as MainActivity, arrayListOf(), {
            activity = (requireActivity() as MainActivity)

            // Remember the matching cart entry and its position, if the plant is already in the pending estimation
            var isInCart: Boolean? = false
            // The loop does not stop at the first hit, so if two entries share the catalog id, the
            // last one wins. A null pending estimation or catalog list skips the loop and leaves
            // isInCart false.
            activity.currentPendingEstimation?.estimationCatalogs?.withIndex()?.forEach { catalog ->
                if (catalog.value.catalogId == it.catalogId.toInt()) {
                    currentItem = catalog.value
                    indexValue = catalog.index
                    isInCart = true
                }
            }

            // isInCart is only ever false or true here. With no pending estimation, the insert
            // still runs and receives a null estimation.
            if (isInCart == false) {
                val popUpWithAnim = PopUpWithAnimation.with(
                    "LUX",
                    getString(R.string.go_to_lux_verti),
                    goLux = true
                )
                loadTransparentFragment(popUpWithAnim)
                // The dimensions are read from MainActivity and sent as strings. The result
                // arrives through the estimation observer in initObserver.
                estimationViewModel.insertItemEstimation(
                    activity.currentPendingEstimation,
                    it.catalogId.toInt(),
                    activity.vertiGreenWidth.toString(),
                    activity.vertiGreenHeight.toString(),
                    activity.vertiGreenBox.toString()
                )
            } else {
                val popUpWithAnim = PopUpWithAnimation.with("ERROR", getString(R.string.already_in_cart))
                loadTransparentFragment(popUpWithAnim)
            }
        }, {
            (requireActivity() as MainActivity).loadFragment(FullImagesFragment.with(it.imageSrc, ""))
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again when the user returns. plantViewModel
        // must already be set by initObserver before this call.
        plantViewModel.getPlant()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = (requireActivity() as MainActivity)
        catalogId = requireArguments().getLong(CATALOG_ID).toInt()

        // Wires the adapter created in onCreate into the list.
        requireView().findViewById<RecyclerView>(R.id.plant_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = plantAdapter
        }
        // Builds the favourite from the argument catalog id and the current profile id, with the
        // other two fields left null. The result shows up in addFavResult.
        requireView().findViewById<ConstraintLayout>(R.id.favorites_btn).setOnClickListener {
            favouriteViewModel.addFavourite(
                FavouriteModel(
                    catalogId,
                    (requireActivity() as MainActivity).currentProfile.id, null,
                    null
                )
            )
        }
    }

    /**
     * Each view model is scoped to this fragment and created through viewModelFactory. All three
     * share one progress indicator and one failure handler. Because they share it, any one of them
     * reporting not busy hides the progress even while another is still busy.
     */
    override fun initObserver() {
        estimationViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java].apply {
            // A non-null insert result triggers a reload of the pending estimation, which comes
            // back through estimationListResponse.
            observe(this.estimation) {
                if (it != null) {
                    val activity = requireActivity() as MainActivity
                    estimationViewModel.getPendingEstimation(activity.currentProfile.id)
                }
            }
            observe(this.estimationListResponse) {
                if (it != null) {
                    val activity = (requireActivity() as MainActivity)
                    // Only the first element of the response becomes the pending estimation, and
                    // an empty page clears it. A null response leaves the current value unchanged.
                    if (it.content.isNotEmpty()) {
                        activity.currentPendingEstimation = it.content[0]
                    } else {
                        activity.currentPendingEstimation = null
                    }
                }
            }
            observe(this.isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            failure(this.failure, ::handleFailure)
        }

        plantViewModel = ViewModelProvider(this, viewModelFactory)[VertiGreenViewModel::class.java].apply {
            // The filter is a case-insensitive substring match using Locale.ROOT, so the name
            // "ivy" keeps a plant called "English Ivy". An empty name keeps every plant, and a
            // missing NAME argument throws.
            observe(this.plantListDett) {
                it?.let { list ->
                    val filtered = list.filter { display ->
                        display.name.lowercase(Locale.ROOT).contains(
                            requireArguments().getString(NAME)!!.lowercase(
                                Locale.ROOT
                            )
                        )
                    }.toMutableList()
                    plantAdapter.update(filtered)
                    // The empty message is shown only when the filter leaves nothing.
                    requireView().findViewById<AppCompatTextView>(R.id.no_element_message).visibility =
                        if (filtered.isNotEmpty()) View.GONE else View.VISIBLE

                    // The title comes from the argument name, not from the filtered plants.
                    requireView().findViewById<AppCompatTextView>(R.id.topbar_name).text =
                        requireArguments().getString(NAME)!!.toUpperCase(Locale.ROOT)
                    requireView().findViewById<AppCompatTextView>(R.id.topbar_name).setTextColor(
                        ResourcesCompat.getColor(resources, R.color.black, null)
                    )
                }
            }
            observe(this.isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            failure(this.failure, ::handleFailure)
        }

        favouriteViewModel = ViewModelProvider(this, viewModelFactory)[FavouriteViewModel::class.java].apply {
            observe(this.addFavResult) {
                it?.let {
                    val popUpWithAnim = PopUpWithAnimation.with("ADD_FAVOURITE", getString(R.string.added_to_favourite))
                    loadTransparentFragment(popUpWithAnim)
                }
            }
            observe(this.isBusy) {
                if (it == true) showProgress() else hideProgress()
            }
            failure(this.failure, ::handleFailure)
        }
    }

    /**
     * The adapter owns the list passed to it and clears and refills it in place. The callbacks are
     * handed to every row at bind time.
     */
    class Adapter(
        private var activity: MainActivity,
        private var items: MutableList<PlantModel>,
        private val click: (PlantModel) -> Unit,
        private val dett: (PlantModel) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        fun update(list: List<PlantModel>) {
            items.clear()
            items.addAll(list)
            // The whole list is redrawn on every update, because no per-item diff is computed.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(activity, items[position], click, dett)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vertigreen_plant_dett, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Listeners and labels are set again on every bind, so a recycled row always acts on
             * the plant it currently shows.
             */
            fun bindItem(
                activity: MainActivity,
                item: PlantModel,
                click: (PlantModel) -> Unit,
                dett: (PlantModel) -> Unit
            ) {
                itemView.findViewById<TextView>(R.id.family_name).text = item.name.toUpperCase(Locale.ROOT)
                itemView.findViewById<TextView>(R.id.family_desc).text = item.description

                Glide.with(itemView.context)
                    .load(item.imageSrc)
                    .into(itemView.findViewById<ImageView>(R.id.family_image))

                itemView.findViewById<ImageView>(R.id.family_image).setOnClickListener {
                    dett(item)
                }
                // The label switches to added right after the callback returns. This happens
                // without waiting for the insert result, and even when the callback shows the
                // already-in-cart popup.
                itemView.findViewById<ConstraintLayout>(R.id.add_to_cart_btn).setOnClickListener {
                    click(item)
                    itemView.findViewById<TextView>(R.id.add_to_cart_dett).text =
                        activity.getString(R.string.al_added_to_card)
                }
                // Every bind sets the label from the pending estimation, so a recycled row does not
                // keep an earlier plant's added text.
                var isInCart: Boolean? = false
                // This uses the same catalog id comparison as the add callback. A null pending
                // estimation leaves the label as add to cart.
                activity.currentPendingEstimation?.estimationCatalogs?.forEach {
                    if (it.catalogId == item.catalogId.toInt()) {
                        isInCart = true
                    }
                }
                if (isInCart == true) {
                    itemView.findViewById<TextView>(R.id.add_to_cart_dett).text =
                        activity.getString(R.string.al_added_to_card)
                } else {
                    itemView.findViewById<TextView>(R.id.add_to_cart_dett).text =
                        activity.getString(R.string.add_to_cart)
                }
            }
        }
    }

    companion object {
        const val CATALOG_ID = "CATALOG_ID"
        const val NAME = "NAME"

        /**
         * The catalog id is stored as a Long and narrowed to Int when read. The name is needed by
         * the plant observer for both the filter and the title.
         */
        fun with(catalogId: Long, name: String): VertiGreenDetailFragment {
            val fragment = VertiGreenDetailFragment()
            val args = Bundle()
            args.putLong(CATALOG_ID, catalogId)
            args.putString(NAME, name)
            fragment.arguments = args
            return fragment
        }
    }
}
