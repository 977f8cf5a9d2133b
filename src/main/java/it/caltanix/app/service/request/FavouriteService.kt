/*
 * Declares calls to add, remove and search favourites. add posts a FavouriteModel and gets one
 * back, and removal passes the id in the path.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.favourite.FavouriteModel
import it.caltanix.app.service.response.favourite.FavouritePageResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface FavouriteService {

    @POST("api/v1/favourite")
    fun addFavourite(
        @Body favourite: FavouriteModel
    ) : Single<FavouriteModel>

    @DELETE("api/v1/favourite/{id}")
    fun delFavourite(
        @Path(value = "id") id : String
    ) : Single<Boolean>


    /**
     * catalogId and idUser are non-null, so both always appear in the query. expandCatalog
     * defaults to true and size to PAGE_SIZE.
     */
    @GET("api/v1/favourite/search")
    fun getFavourite(
        @Query("catalogId") catalogId: String,
        @Query("idUser") idUser: String,
        @Query("page") page: Int,
        @Query("expandCatalog") expandCatalog: Boolean = true,
        @Query("size") size: Int = BuildConfig.PAGE_SIZE,
    ) : Single<FavouritePageResponse>
}
