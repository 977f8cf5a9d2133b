/*
 * Loads pots grouped by name from PotService, filtered by family, color, name and height and width
 * bounds, and returns the page's content list. The Rx result is awaited in the coroutine, and any
 * exception becomes a Failure: SessionExpired if its text contains "401", otherwise GeneralError.
 */
package it.caltanix.app.service.usecase.pot

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PotService
import it.caltanix.app.service.response.pot.PotModel
import it.caltanix.app.service.response.pot.PotPageResponse
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PotGroupedUseCase @Inject constructor(private val potService: PotService) :
    UseCase<List<PotModel>, PotGroupedUseCase.Param>() {

    override suspend fun run(params: Param): Either<Failure, List<PotModel>> {

        return try {
            // Name goes last here although Param declares it third, so the service order and the
            // constructor order differ; callers building Param must follow Param's own order.
            val response: PotPageResponse =
                potService.getPotGroupedByName(
                    params.family,
                    params.color,
                    params.minHeight,
                    params.maxHeight,
                    params.minWidth,
                    params.maxWidth,
                    params.name
                ).await()
            Either.right(response.content)

        } catch (e: Exception) {
            Timber.wtf("ERROR %s", e.toString())
            if (e.toString().contains("401")) {
                Either.left(Failure.SessionExpired)
            } else {
                Either.left(Failure.GeneralError)
            }
        }

    }

    class Param(
        val family: String?,
        val color: String?,
        val name: String?,
        val minHeight: String?,
        val maxHeight: String?,
        val minWidth: String?,
        val maxWidth: String?
    )
}
