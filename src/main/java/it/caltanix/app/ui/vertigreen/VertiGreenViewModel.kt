/*
 * Loads plant families and plant details through two use cases called without parameters, and
 * publishes each result to its own LiveData. getPlant raises the busy flag before starting either
 * request. Each success callback stores its list and lowers the flag, and failures go to
 * handleFailure.
 */
package it.caltanix.app.ui.vertigreen

import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel

import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.plant.PlantModel
import it.caltanix.app.service.usecase.verti.VertiFamilyUseCase
import it.caltanix.app.service.usecase.verti.VertiUseCase

import javax.inject.Inject

class VertiGreenViewModel @Inject constructor(private val vertiUseCase: VertiUseCase, private val vertiFamilyUseCase: VertiFamilyUseCase) :
    BaseViewModel() {

    /**
     * familyList carries the families the list screen observes; plantListDett carries plant
     * details.
     */
    var familyList: MutableLiveData<List<FamilyModel>> = MutableLiveData()
    var plantListDett: MutableLiveData<List<PlantModel>> = MutableLiveData()

    /**
     * Both requests start one after the other. The first one to succeed lowers the busy flag, so
     * the flag can read false while the other request is still pending.
     */
    fun getPlant() {
        this.isBusy().value = true
        // The callback receives an Either: Left carries the failure and Right carries the loaded
        // list.
        vertiFamilyUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    familyList.value = it.b
                    this.isBusy().value = false
                }
            }
        }
        vertiUseCase(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    plantListDett.value = it.b
                    this.isBusy().value = false
                }
            }
        }
    }

}
