/*
 * Loads the plant families from PlantService and returns their content list in Either, mapping a
 * 401 error to SessionExpired and any other error to GeneralError.
 */
package it.caltanix.app.service.usecase.plant

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.PlantService
import it.caltanix.app.service.response.family.FamilyModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class PlantFamilyUseCase @Inject constructor(private val plantService: PlantService) :
    UseCase<List<FamilyModel>, UseCase.None>() {


    /**
     * Takes UseCase.None because the request needs no inputs.
     */
    override suspend fun run(params: UseCase.None): Either<Failure, List<FamilyModel>> {
        try {
            val result = plantService.getPlantFamily().await()
            // Only result.content is returned, so callers get the list rather than the wrapping
            // response.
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
