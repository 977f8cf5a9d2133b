/*
 * Declares the explore search. Its two sort parameters share one key, so Retrofit sends sort
 * twice, category first and then title.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.service.response.explore.ExplorePageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface ExploreService {

    @GET("/api/v1/explore/search")
    fun getExplore(
        @Query("sort") sortC: String = "category,asc",
        @Query("sort") sortT: String = "title,asc"
    ) : Single<ExplorePageResponse>
}
