/*
 * Asks PotService for the filter fields that apply to a set of pot criteria and returns the
 * response's filters as a PotFilterModel. Param carries seventeen nullable strings that are passed
 * by position into getPotFilterFields. The Rx result is awaited inside the coroutine, and any
 * thrown exception is turned into a Failure instead of propagating.
 */
package it.caltanix.app.service.usecase.pot

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PotService
import it.caltanix.app.service.response.pot.PotFilterModel
import it.caltanix.app.service.response.pot.PotFilterResponse
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PotFilterUseCase @Inject constructor(private val potService: PotService) :
    UseCase<PotFilterModel, PotFilterUseCase.Param>() {

    override suspend fun run(params: Param): Either<Failure, PotFilterModel> {

        return try {

            // The arguments are positional and all of type String?, so their order must match
            // getPotFilterFields exactly; a swap still compiles but sends values under the wrong
            // field.
            val response: PotFilterResponse =
                potService.getPotFilterFields(
                    params.name,
                    params.family,
                    params.diameter,
                    params.apertureDiameter,
                    params.bottomDiameter,
                    params.height,
                    params.width,
                    params.deep,
                    params.weight,
                    params.intApertureDiameter,
                    params.intBottomDiameter,
                    params.intWidth,
                    params.intDeep,
                    params.intHeight,
                    params.liters,
                    params.color,
                    params.material
                ).await()
            Either.right(response.filters)

        } catch (e: Exception) {
            Timber.wtf("ERROR %s", e.toString())
            // A "401" anywhere in the exception text maps to SessionExpired, and every other error
            // becomes GeneralError.
            if (e.toString().contains("401")) {
                Either.left(Failure.SessionExpired)
            } else {
                Either.left(Failure.GeneralError)
            }
        }

    }

    /**
     * Every criterion is nullable, so callers can leave any of them unset.
     */
    class Param(
        val name: String?,
        val family: String?,
        val diameter: String?,
        val apertureDiameter: String?,
        val bottomDiameter: String?,
        val height: String?,
        val width: String?,
        val deep: String?,
        val weight: String?,
        val intApertureDiameter: String?,
        val intBottomDiameter: String?,
        val intWidth: String?,
        val intDeep: String?,
        val intHeight: String?,
        val liters: String?,
        val color: String?,
        val material: String?
    )
}
