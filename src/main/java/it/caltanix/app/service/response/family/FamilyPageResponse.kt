package it.caltanix.app.service.response.family

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.base.BasePageResponse

/**
 * Family section paging structure.
 *
 * @property content the family model list.
 * @see [FamilyModel]
 * */
data class FamilyPageResponse(
    @SerializedName("content") val content: List<FamilyModel>
) : BasePageResponse()
