/*
 * Fetches company info as a list from the company service and suspends on the Rx result. Only the
 * first element is returned, as Right, and exceptions are logged and mapped to a Failure.
 */
package it.caltanix.app.service.usecase.company

import arrow.core.Either
import com.cytevex.UseCase
import com.cytevex.shared.exception.Failure
import it.caltanix.app.service.request.CompanyService
import it.caltanix.app.service.response.company.CompanyResponse
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class CompanyUseCase @Inject constructor(
    private val companyService: CompanyService
): UseCase<CompanyResponse, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, CompanyResponse> {
        return try {
            // Only element 0 is kept, so an empty list makes the index throw, and the catch below
            // turns that into a Left.
            Either.Right(companyService.getCompanyInfo().await()[0])
        } catch (ex: Exception) {
            Timber.w("ERROR %s", ex.toString())

            if (ex.toString().contains("401")) {
                Either.Left(Failure.SessionExpired)
            } else {
                Either.Left(Failure.GeneralError)
            }
        }
    }
}
