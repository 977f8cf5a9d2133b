/*
 * Sends a profile update through ProfileService, choosing one of three request bodies from Param,
 * and maps the result or any exception to an Either. Errors are checked for a 401 first, then for
 * a socket timeout, and anything else falls back to a general error.
 */
package it.caltanix.app.service.usecase.profile

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.ProfileService
import it.caltanix.app.service.response.auth.UpdateUser
import it.caltanix.app.service.response.auth.UpdateUserImage
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.service.response.profile.ProfileModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class UpdateProfileUseCase @Inject constructor(
    private val profileService: ProfileService
) : UseCase<ProfileModel, UpdateProfileUseCase.Param>() {

    override suspend fun run(params: Param): Either<Failure, ProfileModel> {
        return try {
            Either.Right(
                when {
                    params.body != null -> profileService.updateProfile(params.body).await()
                    params.bodyPwd != null -> profileService.updateProfile(params.bodyPwd).await()
                    else -> profileService.updateProfile(params.bodyImage!!).await()
                }
            )
        } catch (e: Exception) {
            // Logs the error and reports whether its text contains "401"
            if (InteropHelpers.logErrorAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null)) {
                Either.Left(Failure.SessionExpired)
            } else if (e is SocketTimeoutException) {
                Either.Left(Failure.FeatureFailure.ImageToHeavy)
            } else {
                Either.Left(Failure.GeneralError)
            }

        }
    }

    /**
     * All three fields default to null, so callers pass only the body they want sent.
     */
    class Param(val body: UpdateUser? = null, val bodyPwd: UpdateUserWithPwd? = null, val bodyImage: UpdateUserImage? = null)
}
