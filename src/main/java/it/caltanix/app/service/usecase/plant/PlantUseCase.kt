/*
 * Requests one pageable list of plants from PlantService using sort, width, page, name, id, family
 * and two expand flags, and returns the whole page response as Either; an error reported as a 401
 * becomes SessionExpired, and any other error becomes GeneralError.
 */
package it.caltanix.app.service.usecase.plant

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PlantService
import it.caltanix.app.service.response.plant.PlantPageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class PlantUseCase @Inject constructor(private val plantService: PlantService) :
    UseCase<PlantPageResponse, PlantUseCase.Params>() {

    /**
     * The fields are passed positionally to getAllPlantPageable in this same order, so reordering
     * them here or in that call must be kept in step; name is the only one that may be null.
     */
    class Params(
        val sort: String,
        val width: String,
        val page: Int,
        val name: String?,
        val id: String,
        val family: String,
        val expandPot: Boolean,
        val expandScenario: Boolean)


    override suspend fun run(params: Params): Either<Failure, PlantPageResponse> {
        try {
            val result = plantService.getAllPlantPageable(params.sort, params.width, params.page, params.name, params.id, params.family, params.expandPot, params.expandScenario).await()
            return Either.right(result)

        } catch (e: Exception) {
            // logs the error and tells whether it is a 401, i.e. an expired session
            if (InteropHelpers.logErrorAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null))
            {
                return Either.left(Failure.SessionExpired)
            }else{
                return Either.left(Failure.GeneralError)
            }
        }

    }
}
