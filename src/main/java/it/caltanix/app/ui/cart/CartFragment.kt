/*
 * Shows the pending estimation cached on MainActivity and keeps it in step with the server. Every
 * quantity change edits that estimation object in place and saves it with editEstimation. The
 * saved reply triggers getPendingEstimation, whose first result replaces
 * MainActivity.currentPendingEstimation and redraws the list. Confirming calls confirmEstimation,
 * then clears the cached estimation and shows a popup.
 */
package it.caltanix.app.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.GlideApp
import it.caltanix.app.util.MiddleBaseFragment
import it.caltanix.app.util.popup.PopUpWithAnimation

/**
 * The pending estimation: its items can change quantity or go away, and confirming it completes
 * the estimation and empties the cart.
 */
class CartFragment : MiddleBaseFragment() {

    private lateinit var cartViewModel: CartViewModel
    private lateinit var cartAdapter: Adapter

    /**
     * Throws if the fragment is detached or hosted by another activity; the pending estimation and
     * the profile are shared through this activity.
     */
    private val mainActivity get() = requireActivity() as MainActivity

    override fun layoutRes() = R.layout.fragment_cart

    override fun initObserver() {
        cartViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
        observe(cartViewModel.estimationListResponse) {
            // An empty page leaves no pending estimation, so the cart shows as empty.
            it?.let { response ->
                mainActivity.currentPendingEstimation = response.content.firstOrNull()
                showCart()
            }
        }
        // the edited estimation is read again with its catalogue items
        observe(cartViewModel.estimation) {
            // The reply's content is ignored; only its arrival starts the reload.
            it?.let { cartViewModel.getPendingEstimation(mainActivity.currentProfile.id) }
        }
        observe(cartViewModel.confirmedEstimation) {
            it?.let {
                // Cleared before showCart so that the list empties and the confirm button turns
                // off.
                mainActivity.currentPendingEstimation = null
                showCart()
                loadTransparentFragment(PopUpWithAnimation.with("CHECK", getString(R.string.cart_confirmed)))
            }
        }
        observe(cartViewModel.isBusy()) { if (it == true) showProgress() else hideProgress() }
        failure(cartViewModel.failure, ::handleFailure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entries passed in come from the pending estimation's own list, so setting quantity
        // and item on them changes the estimation that editEstimation then sends. With no pending
        // estimation, a tap does nothing.
        cartAdapter = Adapter(mutableListOf()) { entry, quantity ->
            mainActivity.currentPendingEstimation?.let {
                // a removed item goes with quantity 0 and no catalogue item, as VertiGreen resets do
                entry.quantity = quantity
                // Example: minus on an entry with quantity 1 sends quantity 0 with item null, and
                // showCart later hides that entry because it keeps only quantities above 0.
                if (quantity == 0) entry.item = null
                cartViewModel.editEstimation(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.topbar_name).text = getString(R.string.common_cart)
        view.findViewById<RecyclerView>(R.id.cart_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cartAdapter
        }
        view.findViewById<View>(R.id.cart_confirm_btn).setOnClickListener {
            mainActivity.currentPendingEstimation?.let { cartViewModel.confirmEstimation(it) }
        }
        // Draws whatever estimation MainActivity already holds at once, before the reload below
        // replaces it.
        showCart()
        cartViewModel.getPendingEstimation(mainActivity.currentProfile.id)
    }

    private fun showCart() {
        // Filtering keeps the same entry objects, so adapter taps still edit the cached
        // estimation; entries at quantity 0 are hidden.
        val items = mainActivity.currentPendingEstimation?.estimationCatalogs.orEmpty().filter { it.quantity > 0 }
        cartAdapter.update(items)
        requireView().findViewById<View>(R.id.no_cart_message).isVisible = items.isEmpty()
        // Confirm is enabled only when at least one item is shown.
        requireView().findViewById<View>(R.id.cart_confirm_btn).isEnabled = items.isNotEmpty()
    }

    class Adapter(
        private val items: MutableList<EstimationItem>,
        private val change: (EstimationItem, Int) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Replaces the whole list and redraws every row.
         */
        fun update(list: List<EstimationItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindItem(items[position], change)

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bindItem(entry: EstimationItem, change: (EstimationItem, Int) -> Unit) {
                with(itemView) {
                    findViewById<AppCompatTextView>(R.id.item_name).text = entry.item?.name
                    findViewById<AppCompatTextView>(R.id.item_quantity).text =
                        context.getString(R.string.cart_quantity, entry.quantity)
                    GlideApp.with(context).load(entry.item?.imageSrc)
                        .into(findViewById<AppCompatImageView>(R.id.item_image))
                    // Listeners are set again on every bind, so a recycled row always acts on its
                    // current entry; minus from 1 gives 0, which the fragment treats as a removal.
                    findViewById<View>(R.id.item_minus).setOnClickListener { change(entry, entry.quantity - 1) }
                    findViewById<View>(R.id.item_plus).setOnClickListener { change(entry, entry.quantity + 1) }
                    findViewById<View>(R.id.item_delete).setOnClickListener { change(entry, 0) }
                }
            }
        }
    }
}
