package it.caltanix.app.service.response.auth

import com.google.gson.annotations.SerializedName

/**
 * The OAuth2 token reply of oauth/token, for both the password and the refresh_token grant.
 */
data class AuthResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
