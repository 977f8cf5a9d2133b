/*
 * Describes one tip as it arrives in a JSON response. Each field is bound to its JSON key by
 * @SerializedName and given a default value, and the class extends BaseResponse.
 */
package it.caltanix.app.service.response.tip

import com.google.gson.annotations.SerializedName

import it.caltanix.app.service.response.base.BaseResponse

/**
 * Only imageSrc is declared nullable. Every other field has a non-null type with an empty string,
 * zero or false as its default.
 */
data class TipModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("publishingDateFrom")
    val publishingDateFrom: Int = 0,
    @SerializedName("publishingDateTo")
    val publishingDateTo: Int = 0,
    @SerializedName("isPublished")
    val isPublished: Boolean = false,
    @SerializedName("imageSrc")
    val imageSrc: String? = ""
) : BaseResponse()
