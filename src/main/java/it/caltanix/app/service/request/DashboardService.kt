/*
 * Declares one paged GET for the dashboard search. By default it asks for page zero with
 * BuildConfig.PAGE_SIZE items, and its leading slash resolves the path from the host root.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.dashboard.DashboardResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface DashboardService {

    @GET("/api/v1/dashboard/search")
    fun getDashboard(
        @Query("sort") sort: String = "",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = BuildConfig.PAGE_SIZE,
    ) : Single<DashboardResponse>
}
