/*
 * Loads the dashboard from its service, suspending on the Rx result, and wraps it as Right or maps
 * any exception to a Failure in Left.
 */
package it.caltanix.app.service.usecase.dashboard

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.DashboardService
import it.caltanix.app.service.response.dashboard.DashboardResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class DashboardUseCase @Inject constructor(
    private val dashboardService: DashboardService
): UseCase<DashboardResponse, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, DashboardResponse> {
        return try {
            Either.Right(dashboardService.getDashboard().await())
        } catch (ex: Exception) {
            Timber.w("ERROR %s", ex.toString())

            // The exception's text decides the case, so any mention of 401 yields SessionExpired,
            // which callers can tell apart from GeneralError.
            if (ex.toString().contains("401")) {
                Either.Left(Failure.SessionExpired)
            } else {
                Either.Left(Failure.GeneralError)
            }
        }
    }
}
