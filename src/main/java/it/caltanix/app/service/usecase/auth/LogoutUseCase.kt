/*
 * Calls the authentication service's logout and suspends until its Rx result arrives. The returned
 * string comes back as Right, and any exception comes back as a Failure in Left.
 */
package it.caltanix.app.service.usecase.auth

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.AuthenticationService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class LogoutUseCase @Inject constructor(
    private val authService: AuthenticationService
): UseCase<String, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, String> {
        return try {
            Either.Right(authService.logout().await())
        } catch (ex: Exception) {
            Timber.w("ERROR %s", ex.toString())

            // The match is on the exception's whole text, so any mention of 401 maps to
            // SessionExpired and everything else maps to GeneralError.
            if (ex.toString().contains("401")) {
                Either.Left(Failure.SessionExpired)
            } else {
                Either.Left(Failure.GeneralError)
            }
        }
    }
}
