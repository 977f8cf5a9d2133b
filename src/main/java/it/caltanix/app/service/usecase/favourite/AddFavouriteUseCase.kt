/*
 * Sends a FavouriteModel to FavouriteService and returns the model the service emits inside
 * Either.Right. Caught exceptions are sorted into SessionExpired, AddToFavourite or GeneralError
 * by what their text contains.
 */
package it.caltanix.app.service.usecase.favourite

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.FavouriteService
import it.caltanix.app.service.response.favourite.FavouriteModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class AddFavouriteUseCase @Inject constructor(
    private val favouriteService: FavouriteService
) : UseCase<FavouriteModel, AddFavouriteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, FavouriteModel> {
        return try {
            Either.Right(favouriteService.addFavourite(params.body).await())
        } catch (e: Exception) {
            // Branches are tried in order, so the logging call always runs, and an error whose
            // text holds both "401" and "500" yields SessionExpired.
            when {
                // Logs the error and reports whether it carries a 401 status
                InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null) -> Either.Left(Failure.SessionExpired)
                // Plain substring test on the exception text, so "500" anywhere in it matches.
                e.toString().contains("500") -> Either.Left(Failure.FeatureFailure.AddToFavourite)
                else -> Either.Left(Failure.GeneralError)
            }
        }
    }

    class Params(val body: FavouriteModel)
}
