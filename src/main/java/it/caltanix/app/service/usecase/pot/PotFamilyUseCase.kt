/*
 * Fetches the pot family list from PotService in a single call with no parameters. On success it
 * returns the page's content; on failure it returns a Failure, which is SessionExpired when the
 * error text contains "401" and GeneralError otherwise.
 */
package it.caltanix.app.service.usecase.pot

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PotService
import it.caltanix.app.service.response.family.FamilyModel
import it.caltanix.app.service.response.family.FamilyPageResponse
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PotFamilyUseCase @Inject constructor(private val potService: PotService) :
    UseCase<List<FamilyModel>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<FamilyModel>> {
        return try {
            val response: FamilyPageResponse =
                potService.getPotFamily().await()
            Either.right(response.content)
        } catch (e: Exception) {
            Timber.wtf("ERROR %s", e.toString())
            // Any exception whose string form includes "401" anywhere is treated as an expired
            // session.
            if (e.toString().contains("401")) {
                Either.left(Failure.SessionExpired)
            } else {
                Either.left(Failure.GeneralError)
            }
        }
    }
}
