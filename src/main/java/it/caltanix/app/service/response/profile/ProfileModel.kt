package it.caltanix.app.service.response.profile

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user; its id is the idUser of estimations and favourites.
 */
data class ProfileModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("job")
    val job: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("imageSrc")
    val imageSrc: String?
)
