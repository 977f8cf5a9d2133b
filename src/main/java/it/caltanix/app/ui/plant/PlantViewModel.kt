/*
 * Loads plant data through three use cases and publishes the results as LiveData for screens to
 * observe. Each request sets isBusy to true and starts its use case with a callback. On success
 * the callback writes plantList or plantFamilyList and sets isBusy back to false; on failure it
 * calls handleFailure instead. getPlant and getPlantGrouped both write plantList, so whichever
 * callback runs last sets what observers see.
 */
package it.caltanix.app.ui.plant

import androidx.lifecycle.MutableLiveData
import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.service.usecase.plant.PlantFamilyUseCase
import it.caltanix.app.service.usecase.plant.PlantGroupedUseCase
import it.caltanix.app.service.usecase.plant.PlantUseCase
import javax.inject.Inject

class PlantViewModel @Inject constructor(
    private val plantUseCase: PlantUseCase,
    private val plantGroupedUseCase: PlantGroupedUseCase,
    private val plantFamilyUseCase: PlantFamilyUseCase
) : BaseViewModel() {

    var plantDetail: MutableLiveData<PlantModel> = MutableLiveData()

    var plantList: MutableLiveData<List<PlantModel>> = MutableLiveData()

    var plantFamilyList: MutableLiveData<List<FamilyModel>> = MutableLiveData()

    /**
     * Every filter has a default, so callers pass only what they need; name stays nullable while
     * the other text filters default to empty strings.
     */
    fun getPlant(
        sort: String = "",
        width: String = "",
        page: Int = 0,
        name: String? = null,
        id: String = "",
        family: String = "",
        expandPot: Boolean = false,
        expandScenario: Boolean = false
    ) {
        isBusy.value = true
        plantUseCase(
            PlantUseCase.Params(
                sort,
                width,
                page,
                name,
                id,
                family,
                expandPot,
                expandScenario
            )
        ) {
            // Only the response's content is published, so any other fields of the response are
            // not stored here.
            it.fold(::handleFailure) { response ->
                plantList.value = response.content
                isBusy.value = false
            }
        }
    }

    fun getPlantFamily() {
        isBusy.value = true
        plantFamilyUseCase(UseCase.None()) {
            // The family list is published as received, with no filtering or sorting.
            it.fold(::handleFailure) { response ->
                plantFamilyList.value = response
                isBusy.value = false
            }
        }
    }

    fun getPlantGrouped(family: String, name: String? = null) {
        isBusy.value = true
        // An empty name means no name filter
        val param = if (name.isNullOrEmpty()) null else name
        plantGroupedUseCase(PlantGroupedUseCase.Param(family, param)) {
            it.fold(::handleFailure) { response ->
                plantList.value = response
                isBusy.value = false
            }
        }
    }

}
