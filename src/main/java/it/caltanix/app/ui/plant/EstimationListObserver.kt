package it.caltanix.app.ui.plant

import it.caltanix.app.service.response.estimation.EstimationListResponse
import it.caltanix.app.ui.MainActivity

/**
 * Keeps the first pending estimation on MainActivity (null when there is none), then closes the
 * sheet.
 */
class EstimationListObserver(val fragment: PotDetailBottom) : (EstimationListResponse?) -> Unit {
  override fun invoke(response: EstimationListResponse?) {
    response ?: return
    (fragment.requireActivity() as MainActivity).currentPendingEstimation = response.content.firstOrNull()
    fragment.dismiss()
  }
}
