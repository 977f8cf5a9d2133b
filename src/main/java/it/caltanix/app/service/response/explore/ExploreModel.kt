package it.caltanix.app.service.response.explore

import com.google.gson.annotations.SerializedName

/**
 * Esplora section model.
 *
 * @property title the title of the object.
 * @property subTitle the sub title of the object.
 * @property description the object description.
 * @property category the category of the object.
 * @property colorHex the hex color of the object.
 * @property isPublished the published state of the object.
 * @property publishingDateFrom the start of the publishing period.
 * @property publishingDateTo the end of the publishing period.
 * @property imageSrc the image source.
 * @property pdfSrc the pdf source.
 * */

data class ExploreModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("subTitle") val subTitle: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("colorHex") val colorHex: String = "",
    @SerializedName("isPublished") val isPublished: String = "",
    @SerializedName("publishingDateFrom") val publishingDateFrom: Int = 0,
    @SerializedName("publishingDateTo") val publishingDateTo: Int = 0,
    @SerializedName("imageSrc") val imageSrc: String? = "",
    @SerializedName("pdfSrc") val pdfSrc: String?,
)
