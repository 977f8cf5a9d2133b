/*
 * Declares calls that read the current user and update it. The three updateProfile overloads share
 * one PUT path and response type. Kotlin picks the overload by the type of body passed, and only
 * that object is serialised as the request body.
 */
package it.caltanix.app.service.request

import io.reactivex.Single
import it.caltanix.app.service.response.auth.UpdateUser
import it.caltanix.app.service.response.auth.UpdateUserImage
import it.caltanix.app.service.response.auth.UpdateUserWithPwd
import it.caltanix.app.service.response.profile.ProfileModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

@JvmSuppressWildcards
interface ProfileService {

    @GET("/api/v1/users/me")
    fun getProfile() : Single<ProfileModel>

    @PUT("/api/v1/users")
    fun updateProfile(
        @Body body: UpdateUser
        ) : Single<ProfileModel>

    @PUT("/api/v1/users")
    fun updateProfile(
        @Body body: UpdateUserImage
        ) : Single<ProfileModel>

    @PUT("/api/v1/users")
    fun updateProfile(
        @Body body: UpdateUserWithPwd
        ) : Single<ProfileModel>
}
