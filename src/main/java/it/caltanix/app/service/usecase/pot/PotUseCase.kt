/*
 * Fetches one page of pots from PotService that match an optional id and the full set of pot
 * attributes, and returns that page's content list. Params is forwarded field by field into
 * getPot, and the Rx result is awaited in the coroutine. Failures come back as Left values rather
 * than as exceptions.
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

class PotUseCase @Inject constructor(private val potService: PotService) :
    UseCase<List<PotModel>, PotUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<PotModel>> {

        return try {

            // Every argument except page is String? and passed by position, so reordering Params
            // fields or service parameters still compiles but misroutes values.
            val response: PotPageResponse =
                potService.getPot(
                    params.id
                    , params.name
                    , params.family
                    , params.diameter
                    , params.apertureDiameter
                    , params.bottomDiameter
                    , params.height
                    , params.width
                    , params.deep
                    , params.weight
                    , params.intApertureDiameter
                    , params.intBottomDiameter
                    , params.intWidth
                    , params.intDeep
                    , params.intHeight
                    , params.liters
                    , params.color
                    , params.material
                    , params.page
                ).await()
            Either.right(response.content)

        } catch (e: Exception) {
            Timber.wtf("ERROR %s", e.toString())
            // Exceptions whose text contains "401" yield SessionExpired, and all others yield
            // GeneralError.
            if (e.toString().contains("401")) {
                Either.left(Failure.SessionExpired)
            } else {
                Either.left(Failure.GeneralError)
            }
        }

    }

    /**
     * Page is the only non-null field, so every query must name a page, while each filter may stay
     * null.
     */
    class Params(
        val id: String?,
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
        val material: String?,
        val page:Int

    )
}
