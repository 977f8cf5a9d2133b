package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.service.response.auth.AuthResponse
import it.caltanix.app.service.response.auth.RegistrationUser
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Kotlin from adding wildcard generics, so Retrofit sees the exact parameter and return
 * types.
 */
@JvmSuppressWildcards
interface AuthenticationService {

    /**
     * Retrofit form-encodes the username and the password, so an email with a plus sign arrives
     * as typed.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun login(@Field("username") username: String,
              @Field("password") password: String,
              @Field("grant_type") grantType: String = GRANT_TYPE_PASSWORD
    ) : Single<AuthResponse>


    /**
     * The refresh token is sent unencoded. This returns a Call rather than a
     * Single so it can be executed directly.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field(value = "refresh_token", encoded = true) refreshToken: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH
    ) : Call<AuthResponse>

    /**
     * The email travels as a query parameter even though this is a POST.
     */
    @POST("api/v1/oauth/registration/forgot-password")
    fun forgotPassword(
        @Query(value = "email") email: String
        ) : Single<Boolean>

    @POST("api/v1/oauth/registration/new-user")
    fun registerNewUser(
        @Body body: RegistrationUser
        ): Single<Boolean>

    /**
     * The leading slash resolves against the host root, unlike the relative oauth paths above.
     */
    @GET("/api/v1/oauth/registration/logout")
    fun logout(
        ) : Single<String>


    companion object {
        // These are the standard OAuth2 grant_type values.
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_REFRESH = "refresh_token"
    }

}
