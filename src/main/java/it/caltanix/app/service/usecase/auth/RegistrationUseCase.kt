/*
 * Sends a new user's registration body to the authentication service and suspends until its Rx
 * result arrives, returning the Boolean it yields as Right.
 */
package it.caltanix.app.service.usecase.auth

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.AuthenticationService
import it.caltanix.app.service.response.auth.RegistrationUser
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class RegistrationUseCase @Inject constructor(
    private val authService: AuthenticationService
): UseCase<Boolean, RegistrationUseCase.Params>() {
    class Params(val body: RegistrationUser)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        return try {
            Either.Right(authService.registerNewUser(params.body).await())
        } catch (ex: Exception) {
            Timber.w("ERROR %s", ex.toString())
            // Every exception maps to the register-specific failure whatever its cause, because no
            // 401 check is made here.
            Either.Left(Failure.FeatureFailure.Register)
        }
    }
}
