/*
 * Pages through the lamp list into a two-column grid. The first reply replaces the rows, later
 * pages are appended, and nextPage is worked out from the total against the rows held. Scrolling
 * to the last row requests nextPage, and a tap stores the lamp on MainActivity before opening its
 * detail.
 */
package it.caltanix.app.ui.lighting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytevex.extensions.failure
import com.cytevex.extensions.observe
import it.caltanix.app.R
import it.caltanix.app.service.response.lux.LampModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.ui.dashboard.DashboardFragment
import it.caltanix.app.util.MiddleBaseFragment

/**
 * The lamps, one per name, a page at a time; a tap opens the lamp's detail.
 */
class LampListFragment : MiddleBaseFragment() {

    private lateinit var lightningViewModel: LightningViewModel
    /**
     * Reuses the dashboard's generic adapter, with the lamp name and image link as selectors.
     */
    private lateinit var lampAdapter: DashboardFragment.Adapter<LampModel>

    // the page to load at the end of the list, null while none is left or one is loading
    private var nextPage: Int? = null

    override fun layoutRes() = R.layout.fragment_lamp_list

    override fun initObserver() {
        lightningViewModel = ViewModelProvider(this, viewModelFactory)[LightningViewModel::class.java]
        observe(lightningViewModel.lampResponse) {
            // Page number 0 replaces the rows, and any later page is appended to them.
            it?.let { page ->
                lampAdapter.update(page.content, page.number > 0)
                // Example: totalElements 45 with 20 rows after page 0 gives nextPage 1; once the
                // rows reach 45, nextPage becomes null and paging stops.
                nextPage = if (page.totalElements > lampAdapter.itemCount) page.number + 1 else null
                requireView().findViewById<View>(R.id.no_element_message).isVisible = lampAdapter.itemCount == 0
            }
        }
        observe(lightningViewModel.isBusy()) { if (it == true) showProgress() else hideProgress() }
        failure(lightningViewModel.failure, ::handleFailure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lampAdapter = DashboardFragment.Adapter(mutableListOf(), { it.name }, { it.imageSrc }) {
            // the detail and its spec sheet read the lamp from MainActivity
            (requireActivity() as MainActivity).lampToDetail = it
            loadFragment(LampDetailFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.topbar_name).text = getString(R.string.lightinig)
        view.findViewById<RecyclerView>(R.id.lamp_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = lampAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    // Acts only when the last row is completely visible and a page is waiting.
                    // nextPage is cleared before the request so that further scroll events don't
                    // ask for the same page twice, and the reply sets it again.
                    nextPage?.takeIf { last == lampAdapter.itemCount - 1 }?.let {
                        nextPage = null
                        lightningViewModel.getLampList(it)
                    }
                }
            })
        }
        // The first load, with no page given.
        lightningViewModel.getLampList()
    }
}
