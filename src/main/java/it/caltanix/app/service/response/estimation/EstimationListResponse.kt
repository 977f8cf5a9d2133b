/*
 * Wraps one page of estimations: content holds the page's items, and the paging fields come from
 * BasePageResponse.
 */
package it.caltanix.app.service.response.estimation

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BasePageResponse

data class EstimationListResponse(
    @SerializedName("content")
    val content: List<EstimationModel>
) : BasePageResponse()
