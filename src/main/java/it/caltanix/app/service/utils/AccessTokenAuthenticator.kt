/*
 * Intercepts OkHttp calls and, when the server answers 401, refreshes the tokens synchronously and
 * replays the request once. New tokens are written to shared preferences, and the replay reads
 * APP_TOKEN back from that storage, so saving must finish before the retry header is built.
 */
package it.caltanix.app.service.utils

import com.cytevex.shared.persistance.SharedPreferencesStorage
import it.caltanix.app.service.repository.AuthenticationRepository
import it.caltanix.app.service.response.auth.AuthResponse
import it.caltanix.app.util.ServiceUtils
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AccessTokenAuthenticator(
    private val sharedPreferencesStorage: SharedPreferencesStorage,
    private val authenticationRepository: AuthenticationRepository
) : Interceptor {

    private fun refreshUserTokenSync(authenticationRepository: AuthenticationRepository): AuthResponse? {
        // execute() blocks the interceptor's thread, and Retrofit gives a null body for a
        // non-success reply.
        val response = authenticationRepository.refresh().execute()
        return response.body()
    }

    // Call to refresh the token
    private fun updateUserToken(authenticationRepository: AuthenticationRepository) {
        Timber.d("try to refresh token")
        val response = refreshUserTokenSync(authenticationRepository)
        if (response == null) {
            Timber.e("Could not retrieve new authentication token. Response is null!")
        } else {
            ServiceUtils.saveToken(sharedPreferencesStorage, response.accessToken, response.tokenType, response.refreshToken)
            Timber.d("got new token")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 401) {
            // Closes the first response before this chain proceeds a second time.
            response.close()
            updateUserToken(authenticationRepository)
            val builder = request.newBuilder()
            // The retry's response is returned whatever its code, so each request refreshes at
            // most once.
            return chain.proceed(builder.header("Authorization", sharedPreferencesStorage.get("APP_TOKEN", "") ?: "").build())
        }
        return response
    }
}
