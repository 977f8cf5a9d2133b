/*
 * Fetches one page of lamp data for a given name from LuxService and returns it as Either, mapping
 * any thrown error to SessionExpired when it is reported as a 401 and to GeneralError otherwise.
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

class LightUseCase @Inject constructor(private val luxService: LuxService) :
    UseCase<LampPageResponse, LightUseCase.Params>() {

    /**
     * Both values go to getLux unchanged, so the page numbering base is whatever the service uses.
     */
    class Params(
        val name: String,
        val page: Int
    )

    override suspend fun run(params: Params): Either<Failure, LampPageResponse> {
        try {
            val result = luxService.getLux(params.name, params.page).await()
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
