package it.caltanix.app.ui.plant

import it.caltanix.app.service.response.plant.PlantModel

/**
 * Result of the sheet's search in NAME mode: the name list that shows the sheet takes the plants
 * and the sheet closes. A null list is ignored.
 */
class PlantListObserver(val fragment: FilterPlantFragment) : (List<PlantModel>?) -> Unit {
  override fun invoke(list: List<PlantModel>?) {
    list ?: return
    (fragment.requireParentFragment() as PlantNameListFragment).plantAdapter.update(list)
    fragment.dismiss()
  }
}
