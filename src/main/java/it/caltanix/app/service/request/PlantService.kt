/*
 * Declares plant searches: a paged and filtered list, a list grouped by name, and the plant
 * families. Each call returns one page, sized by BIG_PAGE_SIZE unless the caller passes a size.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.family.FamilyPageResponse
import it.caltanix.app.service.response.plant.PlantPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface PlantService {

    /**
     * Only name is nullable, and it is dropped from the query when null. The other filters are
     * always sent, and page has no default.
     */
    @GET("/api/v1/plant/search")
    fun getAllPlantPageable(
        @Query("sort") sort: String,
        @Query("width") width: String,
        @Query("page") page: Int,
        @Query("name") name : String?,
        @Query("id") id : String,
        @Query("family") family: String,
        @Query("expandPot") expandPot: Boolean,
        @Query("expandScenario") expandScenario: Boolean,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE,
    ) : Single<PlantPageResponse>


    /**
     * Grouped results reuse PlantPageResponse, and page defaults to zero.
     */
    @GET("/api/v1/plant/search-group")
    fun getPlantGroupedByName(
        @Query("family") family: String,
        @Query("name") name : String?,
        @Query("page") page: Int = 0,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<PlantPageResponse>

    @GET("/api/v1/family_plant/search")
    fun getPlantFamily(
        @Query("page") page: Int = 0,
        @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
        ) : Single<FamilyPageResponse>
}
