/*
 * Fetches one page of scenarios through ScenarioUseCase and publishes it in scenarioList. Failures
 * go to handleFailure. When showBusy is true, the busy flag is raised before the call and cleared
 * after a success.
 */
package it.caltanix.app.ui.scenario

import androidx.lifecycle.MutableLiveData
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.scenario.ScenarioPageResponse
import it.caltanix.app.service.usecase.scenario.ScenarioUseCase
import javax.inject.Inject

class ScenarioViewModel @Inject constructor(private val scenarioUseCase: ScenarioUseCase) :
    BaseViewModel() {

    val scenarioList = MutableLiveData<ScenarioPageResponse>()

    fun getScenario(
        page: Int = 0,
        showBusy: Boolean = false,
        ) {
        if(showBusy) {
            isBusy().value = true
        }
        scenarioUseCase(ScenarioUseCase.Param(page)) {
            // The failure side goes to handleFailure, and the success side holds the page
            // response.
            it.fold(::handleFailure) {
                scenarioList.value = it
                if(showBusy) {
                    isBusy().value = false
                }
            }
        }
    }
}
