/*
 * Logs a user in after checking the credentials. The username is validated with ValidateEmail and
 * then the password with ValidatePassword, and AuthenticationRepository.login is awaited only if
 * both pass. Every outcome is returned as an Either, with exceptions mapped to Failure values.
 */
package it.caltanix.app.service.usecase.auth

import arrow.core.Either

import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import com.cytevex.shared.validator.ValidateEmail
import com.cytevex.shared.validator.ValidatePassword

import it.caltanix.app.service.repository.AuthenticationRepository

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class LoginUseCase @Inject constructor(val authenticationRepository: AuthenticationRepository) : UseCase<Boolean, LoginUseCase.Params>(){

    class Params(
            val username: String,
            val password: String
    )

    private val emailValidator = ValidateEmail()
    private val passwordValidator = ValidatePassword()

    override suspend fun run(params: Params): Either<Failure, Boolean> {


        /**
         * Each check is awaited right after it starts, so the password is validated only once the
         * email passes. The first Left is returned unchanged and login is skipped.
         */
        val emailCheck =  GlobalScope.async {
            emailValidator.run(ValidateEmail.Params(params.username))
        }.await()
        if(emailCheck is Either.Left)
            return Either.Left(emailCheck.a)
        else{

            val passwordCheck =  GlobalScope.async {
                passwordValidator.run(ValidatePassword.Params(params.password))
            }.await()

            if(passwordCheck is Either.Left)
                return Either.Left(passwordCheck.a)
        }

        return try {
          Either.Right(authenticationRepository.login(params.username,params.password).await())
        }catch (e : Exception){
            Timber.w("ERROR LOGIN %s",e.toString())
            // Errors are told apart only by their message text. A message such as "HTTP 400 Bad
            // Request" becomes InvalidCredentials, while a null message or any other text, such as
            // one containing 500, becomes ServerError.
            if(e.message?.contains("400") == true)
                Either.Left(Failure.FeatureFailure.InvalidCredentials)
            else
                Either.Left(Failure.ServerError)
        }


    }




}
