package it.caltanix.app.service.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of a new-user registration; the login is the user's email.
 */
data class RegistrationUser(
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
