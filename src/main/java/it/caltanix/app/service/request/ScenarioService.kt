/*
 * Declares one paged scenario search. page is required, and size falls back to BIG_PAGE_SIZE when
 * the caller leaves it out.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.scenario.ScenarioPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface ScenarioService {

    @GET("/api/v1/scenarios/search")
    fun getScenario(
        @Query("page") page: Int,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<ScenarioPageResponse>
}
