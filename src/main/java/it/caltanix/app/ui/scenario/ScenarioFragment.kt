/*
 * Shows scenarios in a two-column staggered grid and loads them page by page. initObserver creates
 * the view model and subscribes to its page LiveData, its busy flag and its failures.
 * onViewCreated builds the adapter, requests page 0 and installs a scroll listener. Each page that
 * arrives is appended to the adapter, and keepScrolling and alreadyRefreshed together decide
 * whether reaching the last fully visible item requests the next page. Tapping a cell opens
 * MainActivity's image screen with all loaded links and titles and the tapped position.
 */
package it.caltanix.app.ui.scenario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.scenario.ScenarioModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment

class ScenarioFragment : MiddleBaseFragment() {

    lateinit var scenarioAdapter: Adapter
    lateinit var scenarioViewModel: ScenarioViewModel

    /**
     * Collects every page received, in arrival order, alongside the adapter's own list.
     */
    private val scenarioItems = mutableListOf<ScenarioModel>()

    /**
     * True while the server reports more elements than the adapter holds, and gates loading the
     * next page.
     */
    var keepScrolling = false

    /**
     * Set when a next-page request is sent and cleared when a page arrives, so scrolling near the
     * end sends one request per page.
     */
    var alreadyRefreshed = false

    override fun initObserver() {
        // Scoped to this fragment. initObserver must run before onViewCreated, which calls
        // getScenario on the lateinit field assigned at the end of this method.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ScenarioViewModel::class.java]

        with(viewModel) {
            observe(scenarioList) {
                it?.run {
                    alreadyRefreshed = false
                    // scenarioAdapter is lateinit, so it must exist before any page is delivered
                    // here.
                    scenarioAdapter.update(it.content)

                    scenarioItems.addAll(it.content)

                    // This is the ratio of total to loaded after this page is added: 250 total
                    // with 100 loaded gives 2.5, so paging continues, while 250 with 250 gives 1,
                    // which stops it.
                    keepScrolling = ((totalElements.toFloat() / scenarioAdapter.itemCount) > 1)
                }
            }
            observe(isBusy()) { showLoading ->
                if (showLoading == true) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }

            // Errors published by the view model are routed to handleFailure.
            failure(failure, ::handleFailure)
        }

        scenarioViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.topbar_name).text =
            getString(R.string.scenarios_title)

        // Sets the status bar color on the activity's window rather than on this fragment's view.
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.background, null)
        }

        val imageLinks: MutableList<String> = arrayListOf()
        val imageTitles: MutableList<String> = arrayListOf()

        for (scenarioItem in scenarioItems) {
            imageLinks.add(scenarioItem.imageLink)
            imageTitles.add(scenarioItem.name)
        }

        scenarioAdapter = Adapter(arrayListOf(), requireActivity() as MainActivity).apply {
            clearList()
        }

        // GAP_HANDLING_NONE stops the manager from moving items to fill gaps on its own, which is
        // why span assignments are invalidated on scroll state changes.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        requireView().findViewById<RecyclerView>(R.id.scenario_list).layoutManager =
            staggeredGridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.scenario_list).adapter = scenarioAdapter

        // Loads page 0 with showBusy left false, so the busy flag is not raised for this request.
        scenarioViewModel.getScenario()

        requireView().findViewById<RecyclerView>(R.id.scenario_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val visibleItems = manager?.findLastCompletelyVisibleItemPositions(null)

                // Load the next page once the last item is fully visible
                if (manager != null && keepScrolling && !alreadyRefreshed) {
                    // One position is returned per column, so this passes when either column shows
                    // the last item completely.
                    if (visibleItems!!.contains(scenarioAdapter.itemCount - 1)) {
                        alreadyRefreshed = true
                        // alreadyRefreshed blocks further requests until this page arrives.
                        scenarioViewModel.getScenario(scenarioAdapter.getPage())
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Forces the manager to recompute which column each item belongs to.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                layoutManager!!.invalidateSpanAssignments()
            }
        })
    }

    override fun layoutRes() = R.layout.fragment_scenario

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class Adapter(
        private val items: MutableList<ScenarioModel>,
        private val activity: MainActivity,
    ) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        companion object {
            /**
             * Shared by every Adapter instance and refilled from the whole items list on each
             * bind, so a click hands over links and titles for all loaded scenarios.
             */
            val imageLinks: MutableList<String> = arrayListOf()
            val imageTitle: MutableList<String> = arrayListOf()
        }

        fun clearList() {
            items.clear()
        }

        override fun getItemCount() = items.size

        /**
         * Next zero-based page index for pages of 100 items (ScenarioService's size): 200 loaded
         * gives page 2, and 250 also gives 2 because of integer division.
         */
        fun getPage() = items.size / 100

        fun update(list: List<ScenarioModel>) {
            // Appends rather than replaces, and notifyDataSetChanged rebinds every visible cell.
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: Adapter.ViewHolder, position: Int) {

            imageLinks.clear()
            imageTitle.clear()

            for (scenarioItem in items) {
                imageLinks.add(scenarioItem.imageLink)
                imageTitle.add(scenarioItem.name)
            }

            holder.bindItem(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
            val lView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scenario_dynamic, parent, false)
            return ViewHolder(lView, activity)
        }

        class ViewHolder(view: View, private val activity: MainActivity) : RecyclerView.ViewHolder(view) {

            fun bindItem(item: ScenarioModel, position: Int) {
                // Applies fit-center with 5-pixel rounded corners and full disk caching, sized to
                // the image view's current width and height.
                val options = RequestOptions
                    .fitCenterTransform()
                    .transform(RoundedCorners(5))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(itemView.findViewById<RoundedImageView>(R.id.scenario_image).width,
                        itemView.findViewById<RoundedImageView>(R.id.scenario_image).height)

                GlideApp.with(itemView.context).load(item.imageLink).apply(options)
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(itemView.findViewById<RoundedImageView>(R.id.scenario_image))

                // The position is captured at bind time and indexes into the shared companion
                // lists.
                itemView.setOnClickListener {
                    activity.startImageActivity(
                        imageLinks,
                        imageTitle,
                        position
                    )
                }
            }
        }
    }
}
