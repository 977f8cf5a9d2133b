package it.caltanix.app.ui.plant

import it.caltanix.app.R
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.ui.MainActivity
import it.caltanix.app.util.popup.PopUpWithAnimation

/**
 * The pot was added: reloads the pending estimation, whose answer EstimationListObserver stores
 * before it closes the sheet, and shows the confirmation.
 */
class EstimationObserver(val fragment: PotDetailBottom) : (EstimationModel?) -> Unit {
  override fun invoke(estimation: EstimationModel?) {
    estimation ?: return
    val activity = fragment.requireActivity() as MainActivity
    fragment.estimationViewModel.getPendingEstimation(activity.currentProfile.id)
    activity.loadTransparentFragment(
      PopUpWithAnimation.with("CHECK", fragment.getString(R.string.added_to_card))
    )
  }
}
