/*
 * Fetches one page of grouped lamp data from LuxService as a coroutine use case and wraps the
 * outcome in Either: the page response on success, or a Failure chosen by whether the caught error
 * is reported as a 401.
 */
package it.caltanix.app.service.usecase.light

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.LuxService
import it.caltanix.app.service.response.lux.LampPageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class LightGroupedUseCase @Inject constructor(private val luxService: LuxService) :
    UseCase<LampPageResponse, LightGroupedUseCase.Params>() {

    class Params(val page: Int)


    override suspend fun run(params: Params): Either<Failure, LampPageResponse> {
        try {
            // await suspends until the service's Rx source delivers its value, or throws its error
            // into the catch below.
            val result = luxService.getLuxGrouped(params.page).await()

            return Either.right(result)

        } catch (e: Exception) {
            // logs the error and tells whether it is a 401, i.e. an expired session
            if (InteropHelpers.logErrorAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null))
            {
                return Either.left(Failure.SessionExpired)
            }else{
                return Either.left(Failure.GeneralError)
            }
        }

    }
}
