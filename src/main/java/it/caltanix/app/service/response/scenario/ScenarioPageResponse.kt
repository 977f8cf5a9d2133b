package it.caltanix.app.service.response.scenario

import com.google.gson.annotations.SerializedName
import it.caltanix.app.service.response.base.BasePageResponse

/**
 * One page of scenarios; paging fields come from BasePageResponse.
 */
data class ScenarioPageResponse(
    @SerializedName("content")
    val content: List<ScenarioModel>
) : BasePageResponse()
