/*
 * Lists the current profile's completed estimations in a CardStackView, fed by CartViewModel. The
 * adapter is created in onCreate, and initObserver must assign cartViewModel before onViewCreated
 * runs, since onViewCreated uses it to request data. onViewCreated attaches the adapter, clears
 * the shared estimationLoaded list and asks for estimations by the profile id taken from
 * MainActivity. Each non-empty page is appended to estimationLoaded, passed to the adapter and
 * used to set keepScrolling.
 */
package it.caltanix.app.ui.history

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.loopeer.cardstack.CardStackView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.cart.CartViewModel
import it.caltanix.app.util.MiddleBaseFragment

class HistoryFragment : MiddleBaseFragment(), CardStackView.ItemExpendListener {

    /**
     * These companion fields are shared by every HistoryFragment instance and persist beyond any
     * single fragment's lifetime.
     */
    companion object {
        var keepScrolling = false
        var currentPosition = 0

        var estimationLoaded : MutableList<EstimationModel> = arrayListOf()
    }

    override fun layoutRes(): Int = R.layout.fragment_history

    lateinit var cartViewModel : CartViewModel
    override fun initObserver() {
        cartViewModel =
                ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)

        observe(cartViewModel.estimationListResponse) { page ->
            if(page != null) {
                // An empty page hides the stack and returns early, leaving estimationLoaded, the
                // adapter and keepScrolling as they were.
                if (page.content.isEmpty()) {
                    requireView().findViewById<CardStackView>(R.id.history_list).visibility = View.GONE
                    return@observe
                }
                requireView().findViewById<CardStackView>(R.id.history_list).visibility = View.VISIBLE
                estimationLoaded.addAll(page.content)
                historyAdapter.updateData(page.content)
                // Float division means 25 total with 10 shown gives 2.5, so true; 10 with 10 gives
                // 1.0, so false.
                keepScrolling = (page.totalElements.toFloat() / historyAdapter.itemCount) > 1
            }

        }

        observe(cartViewModel.isBusy) {
            // A null busy value is treated as not busy.
            if (it != null && it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        failure(cartViewModel.failure, ::handleFailure)
    }

    private lateinit var historyAdapter : HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated so the same adapter is reused when the view is
        // recreated.
        historyAdapter = HistoryAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity().window){
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.background, null)
        }
        view.findViewById<AppCompatTextView>(R.id.topbar_name).text = getString(R.string.common_estimations)
        val cardStackView = view.findViewById<CardStackView>(R.id.history_list)

        cardStackView.setItemExpendListener(this)

        cardStackView.setAdapter(historyAdapter)


        // Cleared before the request so pages from an earlier view are not merged with the new
        // ones.
        estimationLoaded.clear()

        // The host activity must be a MainActivity, or the cast throws.
        val profileId = (requireActivity() as MainActivity).currentProfile.id
        cartViewModel.getCompletedEstimation(profileId)
    }

    override fun onItemExpend(expend: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
