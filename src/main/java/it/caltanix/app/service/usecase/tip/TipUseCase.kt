/*
 * Fetches the tip page from the tips service as a use case taking no parameters. The awaited
 * response becomes a Right, and any Exception thrown while calling or awaiting becomes a Left
 * failure instead of reaching the caller.
 */
package it.caltanix.app.service.usecase.tip

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.TipsService
import it.caltanix.app.service.response.tip.TipPageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.ErrorMatcher

class TipUseCase @Inject constructor(
    private val tipService: TipsService
) : UseCase<TipPageResponse, UseCase.None>() {
    override suspend fun run(params: UseCase.None): Either<Failure, TipPageResponse> {
        return try {
            Either.right(tipService.getTips().await())
        } catch (e: Exception) {
            // An error mentioning 401 means the session has expired
            if (ErrorMatcher.logAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null))
                // Any exception that fails the 401 check becomes GeneralError.
                Either.left(Failure.SessionExpired)
            else
                Either.left(Failure.GeneralError)
        }
    }

}
