package it.caltanix.app.service.response.family

import com.google.gson.annotations.SerializedName

/**
 * Family object model.
 *
 * @property id the unique identifier.
 * @property name the name of the object.
 * @property image the image url.
 * */

data class FamilyModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("imgUrl") val image: String
)
