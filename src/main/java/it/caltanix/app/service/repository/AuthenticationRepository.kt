/*
 * Logs a user in and builds the token refresh call, both through AuthenticationService. login
 * hands the returned tokens and the shared preferences storage to ServiceUtils.saveToken, and
 * refresh later reads REFRESH_TOKEN from that same storage.
 */
package it.caltanix.app.service.repository

import com.cytevex.shared.persistance.SharedPreferencesStorage
import io.reactivex.Single
import it.caltanix.app.service.request.AuthenticationService
import it.caltanix.app.service.response.auth.AuthResponse
import it.caltanix.app.util.ServiceUtils
import retrofit2.Call

class AuthenticationRepository(
    private val service: AuthenticationService,
    private val sharedPreferencesStorage: SharedPreferencesStorage
) {

    fun login(username: String, password: String): Single<Boolean> {
        return service.login(
                username = username,
                password = password,
            ).flatMap {
                // This runs before true is emitted, so an exception thrown here makes the Single
                // fail instead.
                ServiceUtils.saveToken(
                    sharedPreferencesStorage,
                    it.accessToken,
                    it.tokenType,
                    it.refreshToken
                )
                Single.create { emitter ->
                    emitter.onSuccess(true)
                }
            }
    }

    fun refresh() : Call<AuthResponse> {

        val token = sharedPreferencesStorage.get("REFRESH_TOKEN", "") ?: ""
        // The Call is returned unexecuted, and the caller chooses whether to run it synchronously
        // or enqueue it.
        return service.refreshToken(token)
    }
}
