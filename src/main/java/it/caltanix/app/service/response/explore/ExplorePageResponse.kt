package it.caltanix.app.service.response.explore

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.base.BasePageResponse

/**
 * Esplora section paging response structure.
 *
 * @property content the explore model list.
 * @see [ExploreModel]
 * */
data class ExplorePageResponse(
    @SerializedName("content") val content: List<ExploreModel>
) : BasePageResponse()
