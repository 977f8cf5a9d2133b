/*
 * Fetches a page of estimations from EstimationService and wraps the awaited reply in
 * Either.Right, or maps the exception to a Failure.
 */
package it.caltanix.app.service.usecase.estimation

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.EstimationService
import it.caltanix.app.service.response.estimation.EstimationListResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

/**
 * One page of the user's estimations in the given status, newest first.
 */
class GetEstimationUseCase @Inject constructor(
    private val estimationService: EstimationService
) : UseCase<EstimationListResponse, GetEstimationUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, EstimationListResponse> {
        return try {
            // The arguments follow the service's order: status, the user id as text, the
            // estimation id, whether to expand catalogue items, then the page; for example, user 7
            // is sent as "7".
            Either.Right(
                estimationService.getEstimation(
                    params.status,
                    params.user.toString(),
                    params.id,
                    params.expandCatalog,
                    params.page
                ).await()
            )
        } catch (e: Exception) {
            // A "401" match from InteropHelpers.logAndContains gives SessionExpired, and any other
            // exception gives GeneralError.
            if (InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null)) Either.Left(Failure.SessionExpired) else Either.Left(
                Failure.GeneralError
            )
        }
    }

    /**
     * An empty id means no filter on the estimation id.
     */
    class Params(val status: String, val user: Int, val id: String, val expandCatalog: Boolean, val page: Int)
}
