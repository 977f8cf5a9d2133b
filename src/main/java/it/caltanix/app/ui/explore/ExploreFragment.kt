/*
 * Shows an explore screen with a horizontal row of tips above a vertical list of explore entries,
 * both loaded through ExploreViewModel. The loading is chained: onViewCreated calls getTip, each
 * tipList emission triggers getExplore, and the busy state drives the progress indicator until the
 * explore result clears it. The two nested adapters hold their own mutable lists, which update
 * replaces wholesale, and they report taps through click lambdas supplied in onCreate. A tapped
 * tip with an image opens FullImagesFragment, while a tapped explore entry is stored on
 * MainActivity before ExploreDetailFragment opens.
 */
package it.caltanix.app.ui.explore

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytevex.extensions.failure
import com.cytevex.extensions.observe

import it.caltanix.app.R
import it.caltanix.app.service.response.explore.ExploreModel
import it.caltanix.app.service.response.tip.TipModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.scenario.FullImagesFragment
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment

import kotlinx.android.synthetic.main.fragment_explore.*
import kotlinx.android.synthetic.main.item_explore.view.*

class ExploreFragment : MiddleBaseFragment() {

    // Built in initObserver from viewModelFactory; onViewCreated calls getTip on it, so
    // initObserver must have run by then.
    private lateinit var exploreViewModel: ExploreViewModel

    // Both adapters are built in onCreate with empty lists and must exist before any observer
    // callback calls update on them.
    private lateinit var tipAdapter: TipAdapter
    private lateinit var exploreAdapter: ExploreAdapter


    override fun initObserver() {
        exploreViewModel =
            ViewModelProvider(this, viewModelFactory)[ExploreViewModel::class.java]
        // Each tip emission starts the explore request, even a null or empty one, so the explore
        // list is requested only after the tip request has delivered a value.
        observe(exploreViewModel.tipList) { it ->
            exploreViewModel.getExplore()
            // A null or empty page leaves the tips already shown in place rather than clearing
            // them.
            if (it != null && it.content.isNotEmpty()) {
                tipAdapter.update(it.content)
            }
        }
        observe(exploreViewModel.exploreList) { it ->
            if (it != null && it.content.isNotEmpty()) {
                exploreAdapter.update(it.content)
            }
        }

        // getTip sets busy to true and a successful explore result sets it to false, so the
        // progress stays visible across both requests.
        observe(exploreViewModel.isBusy()) {
            if (it != null && it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // Errors from either request reach handleFailure.
        failure(exploreViewModel.failure, ::handleFailure)
    }

    override fun layoutRes(): Int = R.layout.fragment_explore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tips without an image source ignore taps.
        tipAdapter = TipAdapter(mutableListOf()) {
            if (!it.imageSrc.isNullOrEmpty()) {
                loadFragment(FullImagesFragment.with(it.imageSrc, it.title))
            }
        }
        exploreAdapter = ExploreAdapter(mutableListOf()) {
            // The cast throws ClassCastException under any other host activity; the selected entry
            // is put on the activity field before the detail fragment is loaded.
            val mainActivity = requireActivity() as MainActivity
            mainActivity.exploreToDetail = it
            loadFragment(ExploreDetailFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topbar_name.text = getString(R.string.common_explore)
        // statusBarColor only takes effect when the window draws system bar backgrounds, so the
        // flag is added first.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor =
            ResourcesCompat.getColor(resources, R.color.background, null)

        explore_list.layoutManager = LinearLayoutManager(requireContext())
        // This tells RecyclerView that changes to the items do not change the size of the list
        // view itself.
        explore_list.setHasFixedSize(true)
        explore_list.adapter = exploreAdapter
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        explore_list.isNestedScrollingEnabled = false
        tip_list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        tip_list.adapter = tipAdapter

        // Starts the chain: tips load first, and the explore list follows once tipList emits.
        exploreViewModel.getTip()
    }

    class TipAdapter(private val items: MutableList<TipModel>, private val click: (TipModel) -> Unit) :
        RecyclerView.Adapter<TipAdapter.ViewHolder>() {
        /**
         * Replaces the whole list and rebinds every row, with no per-item diff.
         */
        fun update(list: List<TipModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tip_story, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position], click)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: TipModel, click: (TipModel) -> Unit) {
                itemView.explore_desc.text = item.title
                // Tip images are cropped to a circle and load asynchronously into the recycled
                // view.
                GlideApp.with(itemView.context).load(item.imageSrc).circleCrop().into(itemView.explore_image)
                itemView.setOnClickListener { click(item) }
            }
        }
    }

    class ExploreAdapter(
        private val items: MutableList<ExploreModel>,
        private val click: (ExploreModel) -> Unit
    ) :
        RecyclerView.Adapter<ExploreAdapter.ViewHolder>() {

        fun update(list: List<ExploreModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position], click)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(item: ExploreModel, click: (ExploreModel) -> Unit) {
                itemView.explore_title.text = item.title
                itemView.explore_desc.text = item.description
                itemView.explore_category.text = item.category
                // The category tint comes from colorHex, and a row without one clears it.
                // Color.parseColor throws IllegalArgumentException on a malformed value.
                if (!item.colorHex.isNullOrEmpty()) {
                    // Both the activated and non-activated states map to the same parsed colour,
                    // so the tint does not change with activation; for example, "#FF0000" gives
                    // red in both states.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_activated), // activated
                        intArrayOf(-android.R.attr.state_activated) // not activated
                    )

                    val colors = intArrayOf(
                        Color.parseColor(item.colorHex),
                        Color.parseColor(item.colorHex)
                    )
                    itemView.explore_category.backgroundTintList = ColorStateList(states, colors)
                } else {
                    // Clearing the tint stops a recycled holder from keeping the previous row's
                    // colour.
                    itemView.explore_category.backgroundTintList = null
                }

                // recycled holders may have been hidden for an earlier item
                itemView.explore_image.visibility =
                    if (item.imageSrc.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Glide is called even when imageSrc is null or empty, and in that case the view
                // is already hidden.
                GlideApp.with(itemView.context).load(item.imageSrc).into(itemView.explore_image)
                // The listener is set again on each bind, so a recycled row reports its current
                // item.
                itemView.setOnClickListener { click(item) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
