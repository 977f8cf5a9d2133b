package unnamed

import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.ui.pot.FilterPotFragment
import it.caltanix.app.ui.pot.PotNameListFragment

/**
 * Result of the sheet's search in NAME mode: the shown name list takes the pots and the sheet
 * closes. A null list is ignored.
 */
class PotListObserver(val fragment: FilterPotFragment) : (List<PotModel>?) -> Unit {
  override fun invoke(list: List<PotModel>?) {
    list ?: return
    PotNameListFragment.potAdapter.update(list)
    fragment.dismiss()
  }
}
