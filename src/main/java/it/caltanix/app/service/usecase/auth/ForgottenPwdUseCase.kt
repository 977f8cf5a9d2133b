/*
 * Requests a password reset for an email through AuthenticationService. The outcome comes back as
 * an Either, so callers get a Boolean on success or a Failure instead of an exception.
 */
package it.caltanix.app.service.usecase.auth

import arrow.core.Either

import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure

import it.caltanix.app.service.request.AuthenticationService

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import timber.log.Timber

class ForgottenPwdUseCase @Inject constructor(val authenticationService: AuthenticationService) : UseCase<Boolean, ForgottenPwdUseCase.Params>(){


    class Params(
            val email:String
    )

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        return try {
            // await suspends until the Rx source returned by forgotPassword emits, and that value
            // becomes the Right result.
            Either.Right(authenticationService.forgotPassword(params.email).await())
        }catch (e : Exception){
            Timber.w("ERROR %s",e.toString())
            // Any exception, whatever its cause, is logged and reported as the single Forgot
            // failure.
            Either.Left(Failure.FeatureFailure.Forgot)
        }
    }




}
