/*
 * Declares calls to create, update and search estimations. Create and update send the same
 * EstimationModel body to one path and differ only in HTTP method.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.BuildConfig
import it.caltanix.app.service.response.estimation.EstimationListResponse
import it.caltanix.app.service.response.estimation.EstimationModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

@JvmSuppressWildcards
interface EstimationService {

    @POST("api/v1/estimation")
    fun createEstimation(
                         @Body estimation: EstimationModel
    ) : Single<EstimationModel>

    @PUT("api/v1/estimation")
    fun updateEstimation(
                         @Body estimation: EstimationModel
    ) : Single<EstimationModel>

    /**
     * A null id is left out of the query. Results default to BIG_PAGE_SIZE per page, with the
     * newest lastModifiedDate first.
     */
    @GET("api/v1/estimation/search")
    fun getEstimation(
        @Query("status") status: String,
        @Query("idUser") idUser: String,
        @Query("id") id: String?,
        @Query("expandCatalog") expandCatalog: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int = BuildConfig.BIG_PAGE_SIZE,
        @Query("sort") sort: String = "lastModifiedDate,DESC",
    ) : Single<EstimationListResponse>

    /**
     * status takes a plain String, so the compiler does not tie it to these constants.
     */
    companion object {
        const val PENDING = "PENDING"
        const val COMPLETED = "COMPLETED"
    }

}
