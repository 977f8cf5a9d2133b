/*
 * Wraps one page of plants: the JSON "content" array decodes into a PlantModel list, extending
 * BasePageResponse.
 */
package it.caltanix.app.service.response.plant

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BasePageResponse

data class PlantPageResponse(
    @SerializedName("content")
    val content: List<PlantModel>
) : BasePageResponse()
