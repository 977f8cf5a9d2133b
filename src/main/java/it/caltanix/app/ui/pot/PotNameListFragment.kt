/*
 * Shows the pots matching filter values kept in shared preferences, as a scrolling list in which
 * tapping a pot opens CustomPotFragment for that pot's family and name. onCreate builds the
 * adapter before any view exists. onViewCreated gives the adapter its empty-list message, then
 * asks PotViewModel for the filter fields and for the pot list. The observers set up in
 * initObserver route results back: the pot list goes into the adapter, and the filter's height and
 * width ranges and colors go to MainActivity.
 */
package it.caltanix.app.ui.pot

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.R
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_plant_list.*
import kotlinx.android.synthetic.main.item_plant_list.view.*

class PotNameListFragment : MiddleBaseFragment() {

    @Inject
    lateinit var sharedPreferencesStorage: SharedPreferencesStorage

    lateinit var potViewModel: PotViewModel

    /**
     * This instance's own adapter, assigned in onCreate, so no other instance or closed screen
     * shares it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var potAdapter: Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selecting a pot opens its customization screen
        potAdapter = Adapter(ArrayList(), null) {
            // Both family and name are asserted non-null, so tapping a pot that lacks either
            // throws.
            loadFragment(CustomPotFragment.with(it.family!!, it.name!!))
        }
    }

    override fun initObserver() {
        potViewModel = ViewModelProvider(this, viewModelFactory)[PotViewModel::class.java]

        // A null list is ignored, so the rows already shown stay in place.
        observe(potViewModel.potList) {
            if (it != null) {
                potAdapter.update(it)
            }
        }

        observe(potViewModel.potFilter) {
            it?.let {
                // Each dimension is turned into Double so its extremes can be found. For example,
                // heights 10, 30 and 20 give potMaxHeight "30.0" and potMinHeight "10.0". With no
                // values, maxOrNull and minOrNull return null, and the stored text is "null".
                val heights = ArrayList<Double>()
                val widths = ArrayList<Double>()
                it.height?.let { list ->
                    if (list.isNotEmpty()) {
                        list.mapTo(heights) { e -> e.toDouble() }
                    }
                }
                it.width?.let { list ->
                    if (list.isNotEmpty()) {
                        list.mapTo(widths) { e -> e.toDouble() }
                    }
                }
                    val myActivity = requireActivity() as MainActivity
                    myActivity.potMaxHeight = heights.maxOrNull().toString()
                    myActivity.potMinHeight = heights.minOrNull().toString()
                    myActivity.potMaxWidth = widths.maxOrNull().toString()
                    myActivity.potMinWidth = widths.minOrNull().toString()
                    // A missing color list becomes an empty one, so MainActivity never receives
                    // null here.
                    myActivity.colorComboList = it.colorColorHex ?: ArrayList()
            }
        }

        observe(potViewModel.isBusy) {
            // A null busy value counts as idle and hides the progress indicator.
            if (it == true) showProgress() else hideProgress()
        }

        failure(potViewModel.failure, ::handleFailure)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_plant_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topbar_name.text = getString(R.string.common_pots)

        val noElementMessage = no_element_message
        noElementMessage.text = getString(R.string.no_pot_available)

        val recyclerView = plant_list
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)

        // This must happen before the first pot list arrives, because Adapter.update asserts that
        // the message view is non-null.
        potAdapter.updateMessage(noElementMessage)
        recyclerView.adapter = potAdapter

        search_icon.setOnClickListener {
            val dialog = FilterPotFragment().newInstance("NAME")
            dialog.show(childFragmentManager, "FilterPotFragment")
        }

        val potFamily = sharedPreferencesStorage.get("POT_FAMILY", "")!!
        potViewModel.getFilterFields(family = potFamily)

        val family = sharedPreferencesStorage.get("POT_FAMILY", "")!!
        val color = sharedPreferencesStorage.get("COLOR", "")!!
        val minHeight = sharedPreferencesStorage.get("POT_MIN_H", "")!!
        val maxHeight = sharedPreferencesStorage.get("POT_MAX_H", "")!!
        val minWidth = sharedPreferencesStorage.get("POT_MIN_W", "")!!
        val maxWidth = sharedPreferencesStorage.get("POT_MAX_W", "")!!
        // Each of the six stored filters reads as an empty string when it was never saved, and
        // they are passed in this fixed order.
        potViewModel.getPotGrouped(
            family, color, minHeight, maxHeight, minWidth, maxWidth
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Holds the rows in a mutable list that update refills in place. The message view starts out
    // optional and is set later through updateMessage.
    class Adapter(
        private var items: MutableList<PotModel>,
        private var message: AppCompatTextView?,
        private val click: (PotModel) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        @SuppressLint("NotifyDataSetChanged")
        fun update(list: List<PotModel>) {
            // The message is shown only when the new list is empty, and it is hidden again as soon
            // as pots arrive.
            when (list.isEmpty()) {
                true -> message!!.visibility = View.VISIBLE
                false -> message!!.visibility = View.GONE
            }

            items.clear()
            items.addAll(list)
            // Every row is rebound, because the whole list is replaced with no per-item diff.
            notifyDataSetChanged()
        }

        fun updateMessage(message: AppCompatTextView) {
            this@Adapter.message = message
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position], click)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_plant_list, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * The click listener is set again on each bind, so a recycled row reports the pot it
             * currently shows, not one it showed before.
             */
            fun bindItem(item: PotModel, click: (PotModel) -> Unit) {

                itemView.plant_name.text = item.name
                itemView.plant_family.text = item.family

                // Glide loads the image source into the row's image view, tied to the row's
                // context.
                GlideApp.with(itemView.context).load(item.imageSrc)
                    .into(itemView.plant_image)

                itemView.setOnClickListener { click(item) }
            }
        }
    }

}
