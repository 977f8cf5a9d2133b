/*
 * Fetches the explore page from ExploreService and wraps the result in an Either. On success it
 * returns the page response. On any exception it returns SessionExpired when the exception text
 * contains "401", and GeneralError otherwise.
 */
package it.caltanix.app.service.usecase.explore

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.ExploreService
import it.caltanix.app.service.response.explore.ExplorePageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class ExploreUseCase @Inject constructor(
    private val exploreService: ExploreService
) : UseCase<ExplorePageResponse, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, ExplorePageResponse> {
        return try {
            // await suspends until the Rx source emits its value; an error it signals is thrown
            // here and handled by the catch below.
            Either.Right(exploreService.getExplore().await())
        } catch (e: Exception) {
            // Logs the error and reports whether it carries a 401 status
            if (InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null)) Either.Left(Failure.SessionExpired)
            else Either.Left(Failure.GeneralError)
        }
    }
}
