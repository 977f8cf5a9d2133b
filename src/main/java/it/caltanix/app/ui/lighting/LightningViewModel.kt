/*
 * Loads pages of lamps, either grouped or filtered by name, and publishes each page in
 * lampResponse. Both loaders raise the busy flag before calling their use case and clear it when
 * the result succeeds. Failures are passed to handleFailure.
 */
package it.caltanix.app.ui.lighting

import androidx.lifecycle.MutableLiveData
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.lux.LampPageResponse
import it.caltanix.app.service.usecase.light.LightGroupedUseCase
import it.caltanix.app.service.usecase.light.LightUseCase
import javax.inject.Inject

class LightningViewModel @Inject constructor(
    private val lightGroupedUseCase: LightGroupedUseCase,
    private val lightUseCase: LightUseCase
) : BaseViewModel() {

    /**
     * Both loaders write to this one LiveData, so the value set last replaces the earlier one.
     */
    val lampResponse : MutableLiveData<LampPageResponse> = MutableLiveData()



    fun getLampList(page : Int=0){
        isBusy().value = true
        lightGroupedUseCase(LightGroupedUseCase.Params(page)) {
            it.fold(::handleFailure){
                lampResponse.value = it
                // The busy flag is cleared here only on success; the failure path is left to
                // handleFailure.
                isBusy().value =false
            }
        }
    }


    fun getLamps(name : String = "", page : Int=0){
        isBusy().value = true
        lightUseCase(LightUseCase.Params(name, page)) {
            it.fold(::handleFailure){
                lampResponse.value = it
                isBusy().value =false
            }
        }
    }


}
