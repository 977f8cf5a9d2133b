/*
 * Loads one page of scenarios from ScenarioService and returns it in an Either. Exceptions map to
 * a Failure the same way as in the profile use cases: "401" in the error text means
 * SessionExpired, and anything else means GeneralError.
 */
package it.caltanix.app.service.usecase.scenario

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.ScenarioService
import it.caltanix.app.service.response.scenario.ScenarioPageResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.InteropHelpers

class ScenarioUseCase @Inject constructor(
    private val scenarioService: ScenarioService
) : UseCase<ScenarioPageResponse, ScenarioUseCase.Param>() {

    override suspend fun run(params: Param): Either<Failure, ScenarioPageResponse> {
        return try {
            // params.page is passed through unchanged, with no range check here, so whether a page
            // number is valid is left to the service.
            Either.Right(scenarioService.getScenario(params.page).await())
        } catch (e: Exception) {
            // Logs the error and reports whether its text contains "401"
            if (InteropHelpers.logErrorAndContains("ERROR %s", arrayOf<Any>(e.toString()), e, "401", false, 2, null)) {
                Either.Left(Failure.SessionExpired)
            } else {
                Either.Left(Failure.GeneralError)
            }
        }
    }

    /**
     * Carries only the page number; Param(3) requests page 3.
     */
    class Param(val page: Int)
}
