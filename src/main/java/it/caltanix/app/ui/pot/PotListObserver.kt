package it.caltanix.app.ui.pot

import it.caltanix.app.service.response.pot.PotModel

/**
 * Result of the sheet's search in NAME mode: the name list that shows the sheet takes the pots
 * and the sheet closes. A null list is ignored.
 */
class PotListObserver(val fragment: FilterPotFragment) : (List<PotModel>?) -> Unit {
  override fun invoke(list: List<PotModel>?) {
    list ?: return
    (fragment.requireParentFragment() as PotNameListFragment).potAdapter.update(list)
    fragment.dismiss()
  }
}
