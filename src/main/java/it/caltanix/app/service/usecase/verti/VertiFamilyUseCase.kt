/*
 * Loads the family list from the Vertigreen service as a use case taking no parameters, returning
 * the content field of the awaited response as a Right. Any Exception from the call, the await or
 * reading content is mapped to a Left failure, so callers branch on the Either.
 */
package it.caltanix.app.service.usecase.verti

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.VertigreenService
import it.caltanix.app.service.response.family.FamilyModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.ErrorMatcher

class VertiFamilyUseCase @Inject constructor(private val vertigreenService: VertigreenService) :
    UseCase<List<FamilyModel>, UseCase.None>() {
    override suspend fun run(params: UseCase.None): Either<Failure, List<FamilyModel>> {
        return try {
            Either.right(vertigreenService.getVertiFamily().await().content)
        } catch (e: Exception) {
            // An error mentioning 401 means the session has expired
            if (ErrorMatcher.logAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null))
                // Only a 401 match yields SessionExpired; every other caught exception maps to
                // GeneralError.
                Either.left(Failure.SessionExpired)
            else
                Either.left(Failure.GeneralError)
        }
    }
}
