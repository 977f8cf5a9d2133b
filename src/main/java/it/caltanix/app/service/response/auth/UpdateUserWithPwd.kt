package it.caltanix.app.service.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of a profile update that also sets a new password.
 */
data class UpdateUserWithPwd(
    @SerializedName("id")
    val id: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("job")
    val job: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
