/*
 * Loads tip and explore pages through two use cases and publishes them as LiveData. getTip raises
 * the busy flag and fills tipList; the fragment then calls getExplore, which fills exploreList and
 * lowers the flag. Left results go to handleFailure.
 */
package it.caltanix.app.ui.explore

import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.cytevex.UseCase
import com.cytevex.platform.BaseViewModel

import it.caltanix.app.service.response.explore.ExplorePageResponse
import it.caltanix.app.service.response.tip.TipPageResponse
import it.caltanix.app.service.usecase.explore.ExploreUseCase
import it.caltanix.app.service.usecase.tip.TipUseCase

import javax.inject.Inject

class ExploreViewModel @Inject constructor(
    private val tipUseCase: TipUseCase,
    private val exploreUseCase: ExploreUseCase
) : BaseViewModel() {
    /**
     * Replaced on each successful response.
     */
    var tipList: MutableLiveData<TipPageResponse> = MutableLiveData()
    var exploreList: MutableLiveData<ExplorePageResponse> = MutableLiveData()

    fun getExplore() {
        exploreUseCase.invoke(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    exploreList.value = it.b
                    // Busy is cleared only here, after the explore page arrives.
                    isBusy().value = false
                }
            }
        }
    }

    fun getTip() {
        // Raised before the request, so the progress shows while waiting.
        isBusy().value = true
        tipUseCase.invoke(UseCase.None()) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    tipList.value = it.b
                }
            }
        }
    }

}
