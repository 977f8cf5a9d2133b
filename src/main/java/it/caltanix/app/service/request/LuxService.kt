/*
 * Lamp search calls, each answered with one LampPageResponse page. size defaults to
 * BuildConfig.BIG_PAGE_SIZE when omitted.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.lux.LampPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface LuxService {

    /**
     * One row per lamp name.
     */
    @GET("/api/v1/lighting/search-group")
    fun getLuxGrouped(
        @Query("page") page: Int,
        @Query("size") size: Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<LampPageResponse>

    /**
     * The leading slash makes the path absolute, so it replaces any path in the base URL and keeps
     * only the scheme, host and port.
     */
    @GET("/api/v1/lighting/search")
    fun getLux(
        @Query("name") name: String,
        @Query("page") page: Int,
        @Query("size") size: Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<LampPageResponse>
}
