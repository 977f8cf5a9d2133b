package it.caltanix.app.service.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of a profile picture upload: a PNG as one line of Base64.
 */
data class UpdateUserImage(
    @SerializedName("id")
    val id: String,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("image")
    val image: String
)
