/*
 * Loads dashboard, estimation, profile and company data through four injected use cases and
 * publishes each successful result into its own LiveData for the screen to observe. Each getter
 * starts one use case call with a callback that branches on the Either result, sending a Left to
 * handleFailure and writing a Right into the matching field. The busy flag is shared across calls:
 * getDashboard turns it on, and only getCurrentEstimation turns it off.
 */
package it.caltanix.app.ui.dashboard

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.company.CompanyResponse
import it.caltanix.app.service.response.dashboard.DashboardResponse
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.response.profile.ProfileModel
import it.caltanix.app.service.usecase.company.CompanyUseCase
import it.caltanix.app.service.usecase.dashboard.DashboardUseCase
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase
import it.caltanix.app.service.usecase.profile.ProfileUseCase
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val dashboardUseCase: DashboardUseCase,
    private val estimationUseCase: GetEstimationUseCase,
    private val profileUseCase: ProfileUseCase,
    private val companyUseCase: CompanyUseCase
) : BaseViewModel() {
    var dashboard = MutableLiveData<DashboardResponse>()
    var estimation = MutableLiveData<List<EstimationModel>>()
    var profile = MutableLiveData<ProfileModel>()
    var companyInfo = MutableLiveData<CompanyResponse>()

    fun getCompany() {
        companyUseCase.invoke(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    companyInfo.value = it.b
                }
            }
        }
    }

    fun getDashboard() {
        // The busy flag is switched off only when getCurrentEstimation succeeds, so a screen that
        // calls this should also request the estimation.
        isBusy().value = true
        dashboardUseCase.invoke(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    dashboard.value = it.b
                }
            }
        }
    }

    fun getProfile() {
        profileUseCase.invoke(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    profile.value = it.b
                }
            }
        }
    }

    fun getCurrentEstimation(state: String, id: Int) {
        estimationUseCase.invoke(GetEstimationUseCase.Params(state, id, "", true, 0)) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    // Only the content list of the response is kept, and the busy flag is cleared
                    // only after it has been published.
                    estimation.value = it.b.content
                    isBusy().value = false
                }
            }
        }
    }
}
