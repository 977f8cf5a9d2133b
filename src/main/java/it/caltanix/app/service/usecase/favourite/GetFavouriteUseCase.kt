/*
 * Loads one page of favourites for a catalog and user from FavouriteService and returns that page
 * in Either.Right. An exception becomes SessionExpired when its text holds "401", and GeneralError
 * otherwise.
 */
package it.caltanix.app.service.usecase.favourite

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.FavouriteService
import it.caltanix.app.service.response.favourite.FavouritePageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class GetFavouriteUseCase @Inject constructor(
    private val favouriteService: FavouriteService
) : UseCase<FavouritePageResponse, GetFavouriteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, FavouritePageResponse> {
        return try {
            // Arguments are passed by name, so Params.user fills idUser; page goes through
            // unchanged, with no range check here.
            Either.Right(
                favouriteService.getFavourite(
                    catalogId = params.catalogId,
                    idUser = params.user,
                    page = params.page
                ).await()
            )
        } catch (e: Exception) {
            // Logs the error and reports whether it carries a 401 status
            if (InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null)) Either.Left(Failure.SessionExpired) else Either.Left(
                Failure.GeneralError
            )
        }
    }

    /**
     * Holds the query values for one call; each run reads all three and passes them straight to
     * getFavourite.
     */
    class Params(val catalogId: String, val user: String, val page: Int)
}
