/*
 * Fetches the profile through ProfileService and returns it in an Either, so callers get the model
 * or a Failure instead of an exception.
 */
package it.caltanix.app.service.usecase.profile

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.ProfileService
import it.caltanix.app.service.response.profile.ProfileModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class ProfileUseCase @Inject constructor(
    private val profileService: ProfileService
) : UseCase<ProfileModel, UseCase.None>() {

    override suspend fun run(params: UseCase.None): Either<Failure, ProfileModel> {
        return try {
            // await suspends until the Rx source emits, and an error from that source is rethrown
            // here and handled by the catch below.
            Either.Right(profileService.getProfile().await())
        } catch (e: Exception) {
            // Logs the error and reports whether its text contains "401"
            if (InteropHelpers.logErrorAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null)) {
                // A "401" anywhere in the exception text counts as an expired session, and any
                // other exception becomes GeneralError.
                Either.Left(Failure.SessionExpired)
            } else {
                Either.Left(Failure.GeneralError)
            }
        }
    }
}
