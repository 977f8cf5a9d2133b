/*
 * Runs three estimation use cases and publishes their results through LiveData: created or edited
 * estimations go to estimation, confirmations to confirmedEstimation, and lists filtered by status
 * to estimationListResponse. Each call raises isBusy before invoking its use case and lowers it in
 * the Right branch, while a Left is passed to handleFailure. Completed and pending lists share one
 * LiveData, so an observer sees whichever response arrived last.
 */
package it.caltanix.app.ui.cart

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.cytevex.platform.BaseViewModel
import it.caltanix.app.service.response.estimation.EstimationItem
import it.caltanix.app.service.response.estimation.EstimationListResponse
import it.caltanix.app.service.response.estimation.EstimationModel
import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase
import it.caltanix.app.service.usecase.estimation.EditEstimationUseCase
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase
import javax.inject.Inject

class CartViewModel @Inject constructor(
    private val estimationUseCase: GetEstimationUseCase,
    private val editEstimationUseCase: EditEstimationUseCase,
    private val createEstimationUseCase: CreateEstimationUseCase
) : BaseViewModel() {

    val estimation = MutableLiveData<EstimationModel>()
    val confirmedEstimation = MutableLiveData<EstimationModel>()
    /**
     * Written by both getCompletedEstimation and getPendingEstimation; the value alone does not
     * tell which status was loaded.
     */
    val estimationListResponse = MutableLiveData<EstimationListResponse>()

    fun confirmEstimation(currentEstimation: EstimationModel?) {
        isBusy().value = true
        if (currentEstimation != null) {
            // The caller's object is changed in place, so anyone holding this reference sees
            // COMPLETED before the edit call returns.
            currentEstimation.status = "COMPLETED"
            editEstimationUseCase.invoke(EditEstimationUseCase.Params(currentEstimation)) {
                when (it) {
                    is Either.Left -> handleFailure(it.a)
                    is Either.Right -> {
                        confirmedEstimation.value = it.b
                        isBusy().value = false
                    }
                }
            }
        } else {
            // With no current estimation the use case is skipped and a locally built COMPLETED
            // model with an empty item list is published straight away.
            confirmedEstimation.value = EstimationModel(null, null, "COMPLETED", arrayListOf())
            isBusy().value = false
        }
    }

    fun editEstimation(currentEstimation: EstimationModel) {
        isBusy().value = true

        editEstimationUseCase.invoke(EditEstimationUseCase.Params(currentEstimation)) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    estimation.value = it.b
                    isBusy().value = false
                }
            }
        }
    }

    /**
     * Passing showBusy = false lets later pages load without toggling the busy indicator.
     */
    fun getCompletedEstimation(user: Int, page: Int = 0, showBusy: Boolean = true) {
        if (showBusy) {
            isBusy().value = true
        }
        estimationUseCase.invoke(GetEstimationUseCase.Params("COMPLETED", user, "", true, page)
        ) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    estimationListResponse.value = it.b
                    if (showBusy) {
                        isBusy().value = false
                    }
                }
            }
        }
    }

    /**
     * Always requests page 0 and always shows the busy indicator.
     */
    fun getPendingEstimation(user: Int) {
        isBusy().value = true
        estimationUseCase.invoke(GetEstimationUseCase.Params("PENDING", user, "", true, 0)
        ) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    estimationListResponse.value = it.b
                    isBusy().value = false
                }
            }
        }
    }

    fun insertItemEstimation(
        currentEstimation: EstimationModel?,
        itemId: Int,
        width: String = "",
        height: String = "",
        box: String = ""
    ) {
        isBusy().value = true
        // Builds a PENDING model that reuses the current id (null when there is none), stamps the
        // current time and holds a single EstimationItem for itemId. Only width decides the
        // dimension string: width "120", height "80", box "" gives "120|80|", while an empty width
        // yields null even if height is set.
        createEstimationUseCase.invoke(
            CreateEstimationUseCase.Params(
                EstimationModel(
                    currentEstimation?.id,
                    System.currentTimeMillis(),
                    "PENDING",
                    mutableListOf(
                        EstimationItem(
                            itemId,
                            1,
                            null,
                            null,
                            null,
                            null
                        )
                    ),
                    if (width.isNotEmpty())
                        String.format("$width|$height|$box")
                    else null
                )
            )
        ) {
            when (it) {
                is Either.Left -> handleFailure(it.a)
                is Either.Right -> {
                    // The returned model replaces estimation, the same LiveData that
                    // editEstimation updates.
                    estimation.value = it.b
                    isBusy().value = false
                }
            }
        }
    }
}
