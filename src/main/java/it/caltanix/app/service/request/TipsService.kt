/*
 * Declares the tips search, a single GET with no query parameters that returns one
 * TipPageResponse.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.service.response.tip.TipPageResponse
import retrofit2.http.GET

@JvmSuppressWildcards
interface TipsService {

    @GET("/api/v1/tips/search")
    fun getTips() : Single<TipPageResponse>
}
