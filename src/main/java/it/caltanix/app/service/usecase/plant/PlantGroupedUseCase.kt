/*
 * Requests the plants of one family through getPlantGroupedByName and returns the content list as
 * Either, with an error reported as a 401 becoming SessionExpired and any other error becoming
 * GeneralError.
 */
package it.caltanix.app.service.usecase.plant

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PlantService
import it.caltanix.app.service.response.plant.PlantModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class PlantGroupedUseCase @Inject constructor(private val plantService: PlantService) :
    UseCase<List<PlantModel>, PlantGroupedUseCase.Param>() {

    /**
     * family is required, while name is nullable and is handed to the service as is, so a null
     * reaches the request unchanged.
     */
    class Param(val family: String, val name: String?)

    override suspend fun run(params: Param): Either<Failure, List<PlantModel>> {
        try {
            val result = plantService.getPlantGroupedByName(params.family, params.name).await()
            return Either.right(result.content)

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
