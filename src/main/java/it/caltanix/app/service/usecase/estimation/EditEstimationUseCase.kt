/*
 * Sends the whole estimation to EstimationService.updateEstimation, then turns the awaited reply
 * or any exception into an Either for the UseCase caller.
 */
package it.caltanix.app.service.usecase.estimation

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.EstimationService
import it.caltanix.app.service.response.estimation.EstimationModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

/**
 * Saves an estimation as given: its items and quantities, and its status.
 */
class EditEstimationUseCase @Inject constructor(
    private val estimationService: EstimationService
) : UseCase<EstimationModel, EditEstimationUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, EstimationModel> {
        return try {
            Either.Right(estimationService.updateEstimation(params.estimation).await())
        } catch (e: Exception) {
            // When InteropHelpers.logAndContains matches "401" on the exception text, the session
            // has expired. Every other exception, a 500 included, is a GeneralError, unlike the
            // create case.
            if (InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null)) Either.Left(Failure.SessionExpired) else Either.Left(
                Failure.GeneralError
            )
        }
    }

    class Params(val estimation: EstimationModel)
}
