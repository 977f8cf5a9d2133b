/*
 * Declares the company info request, a GET whose body arrives as a list of CompanyResponse.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.service.response.company.CompanyResponse
import retrofit2.http.GET

@JvmSuppressWildcards
interface CompanyService {
    @GET("/api/v1/company")
    fun getCompanyInfo() : Single<List<CompanyResponse>>
}
