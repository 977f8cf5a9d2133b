/*
 * Requests plants grouped by name from the Vertigreen service as a use case with no parameters,
 * and returns the content list of the awaited response as a Right. Exceptions become Left
 * failures, so callers branch on the Either rather than catching errors.
 */
package it.caltanix.app.service.usecase.verti

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.VertigreenService
import it.caltanix.app.service.response.plant.PlantModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.ErrorMatcher

class VertiUseCase @Inject constructor(private val vertigreenService: VertigreenService) :
    UseCase<List<PlantModel>, UseCase.None>() {
    override suspend fun run(params: UseCase.None): Either<Failure, List<PlantModel>> {
        return try {
            // Reading content happens inside the try, so a throw there is mapped to a Failure too.
            Either.right(vertigreenService.getVertiGroupedByName().await().content)
        } catch (e: Exception) {
            // An error mentioning 401 means the session has expired
            if (ErrorMatcher.logAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null))
                Either.left(Failure.SessionExpired)
            else
                Either.left(Failure.GeneralError)
        }
    }
}
