/*
 * Holds one page of lamps parsed from the JSON content array, extending BasePageResponse.
 */
package it.caltanix.app.service.response.lux

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BasePageResponse

data class LampPageResponse(
    @SerializedName("content")
    val content: List<LampModel>
) : BasePageResponse()
