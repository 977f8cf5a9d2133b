/*
 * Asks FavouriteService to delete the favourite with the given id and returns the Boolean it
 * emits. Any exception becomes SessionExpired when its text holds "401", and GeneralError
 * otherwise.
 */
package it.caltanix.app.service.usecase.favourite

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.FavouriteService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class DelFavouriteUseCase @Inject constructor(
    private val favouriteService: FavouriteService
) : UseCase<Boolean, DelFavouriteUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        return try {
            // The emitted Boolean is returned as is, so false still arrives as a Right and not as
            // a Failure.
            Either.Right(favouriteService.delFavourite(params.id).await())
        } catch (e: Exception) {
            // Logs the error and reports whether it carries a 401 status
            if (InteropHelpers.logAndContains("ERROR %s", arrayOf<Any?>(e.toString()), e, "401", false, 2, null)) Either.Left(Failure.SessionExpired) else Either.Left(
                Failure.GeneralError
            )
        }
    }

    class Params(val id: String)
}
