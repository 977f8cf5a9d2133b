/*
 * Declares the pot catalogue queries. getPot returns a page of pots matched against any mix of
 * dimension, volume, colour and material filters. getPotFilterFields sends the same filters, minus
 * id, to its own endpoint without pagination. getPotGroupedByName filters by height and width
 * ranges, and getPotFamily pages through families. Every filter is a nullable String, and Retrofit
 * leaves null query values out, so passing null applies no constraint for that field.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.family.FamilyPageResponse
import it.caltanix.app.service.response.pot.PotFilterResponse
import it.caltanix.app.service.response.pot.PotPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

@JvmSuppressWildcards
interface PotService {

    /**
     * page is required here. size defaults to BIG_PAGE_SIZE and mobile to true, and both are still
     * sent when the caller leaves them out.
     */
    @GET("/api/v1/pots/search")
    fun getPot (
        @Query("id") id: String?, @Query("name") name: String?, @Query("family") family: String?, @Query("diameter") diameter: String?, @Query("apertureDiameter") apertureDiameter: String?, @Query("bottomDiameter") bottomDiameter: String?, @Query("height") height: String?, @Query("width") width: String?, @Query("deep") deep: String?, @Query("weight") weight: String?, @Query("intApertureDiameter") intApertureDiameter: String?, @Query("intBottomDiameter") intBottomDiameter: String?, @Query("intWidth") intWidth: String?, @Query("intDeep") intDeep: String?, @Query("intHeight") intHeight: String?, @Query("liters") liters: String?, @Query("color") color: String?, @Query("material") material: String?, @Query("page") page: Int, @Query("size") size: Int = BuildConfig.BIG_PAGE_SIZE, @Query("mobile") mobile: Boolean = true
    ) : Single<PotPageResponse>

    /**
     * There is no page or size. Instead noPagination is sent as true, together with mobile.
     */
    @GET("/api/v1/pots/search-filter")
    fun getPotFilterFields (
        @Query("name") name: String?, @Query("family") family: String?, @Query("diameter") diameter: String?, @Query("apertureDiameter") apertureDiameter: String?, @Query("bottomDiameter") bottomDiameter: String?, @Query("height") height: String?, @Query("width") width: String?, @Query("deep") deep: String?, @Query("weight") weight: String?, @Query("intApertureDiameter") intApertureDiameter: String?, @Query("intBottomDiameter") intBottomDiameter: String?, @Query("intWidth") intWidth: String?, @Query("intDeep") intDeep: String?, @Query("intHeight") intHeight: String?, @Query("liters") liters: String?, @Query("color") color: String?, @Query("material") material: String?, @Query("noPagination") noPagination: Boolean = true, @Query("mobile") mobile: Boolean = true
    ) : Single<PotFilterResponse>

    /**
     * Each range is sent as separate min and max values, and either one is omitted when null. page
     * defaults to zero.
     */
    @GET("/api/v1/pots/search-group")
    fun getPotGroupedByName(
            @Query("family") family : String?, @Query("color") color : String?, @Query("minHeight") minHeight : String?, @Query("maxHeight") maxHeight : String?, @Query("minWidth") minWidth : String?, @Query("maxWidth") maxWidth : String?, @Query("name") name : String?, @Query("page") page: Int = 0, @Query("size") size : Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<PotPageResponse>

    /**
     * This returns the same FamilyPageResponse type that PlantService uses for plant families.
     */
    @GET("/api/v1/family_pot/search")
    fun getPotFamily (
        @Query("page") page: Int = 0,
        @Query("size") size: Int = BuildConfig.BIG_PAGE_SIZE
    ) : Single<FamilyPageResponse>
}
