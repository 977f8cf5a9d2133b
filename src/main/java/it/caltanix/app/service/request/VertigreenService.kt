/*
 * Declares two paged queries, one for grouped items and one for families. Each starts at page zero
 * with BIG_PAGE_SIZE items by default.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.family.FamilyPageResponse
import it.caltanix.app.service.response.plant.PlantPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface VertigreenService {

    /**
     * Grouped results come back as PlantPageResponse, the type PlantService uses for its plant
     * pages.
     */
    @GET("/api/v1/verti/search-group")
    fun getVertiGroupedByName(
        @Query("page") page: Int = 0,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<PlantPageResponse>

    @GET("/api/v1/family_verti/search")
    fun getVertiFamily(
        @Query("page") page: Int = 0,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
        ) : Single<FamilyPageResponse>
}
