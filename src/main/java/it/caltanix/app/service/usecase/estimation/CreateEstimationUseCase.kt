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
 * Adds the estimation's item to the estimation with its id, or opens a new pending one when the
 * id is null; the reply is the whole estimation.
 */
class CreateEstimationUseCase @Inject constructor(
    private val estimationService: EstimationService
) : UseCase<EstimationModel, CreateEstimationUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, EstimationModel> {
        return try {
            Either.Right(estimationService.createEstimation(params.estimation).await())
        } catch (e: Exception) {
            // As in AddFavouriteUseCase: the 401 test runs first, then a refusal (500) of the item.
            when {
                InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null) -> Either.Left(Failure.SessionExpired)
                e.toString().contains("500") -> Either.Left(Failure.FeatureFailure.AddToCart)
                else -> Either.Left(Failure.GeneralError)
            }
        }
    }

    class Params(val estimation: EstimationModel)
}
