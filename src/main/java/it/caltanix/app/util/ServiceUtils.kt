/*
 * Keeps login data in two stores. The tokens go through SharedPreferencesStorage under fixed keys.
 * The email and password go into whichever SharedPreferences the caller passes, under EMAIL and
 * PASSWORD. Each remove clears only its own key, so clearing both credentials takes both calls.
 */
package it.caltanix.app.util

import android.content.SharedPreferences
import com.cytevex.shared.persistance.SharedPreferencesStorage

/**
 * The saved credentials, for the automatic login, and the tokens the network stack sends.
 */
class ServiceUtils {
    companion object {
        private const val EMAIL = "EMAIL"
        private const val PASSWORD = "PASSWORD"

        /**
         * APP_TOKEN holds the whole Authorization header value, "<type> <access token>".
         */
        fun saveToken(storage: SharedPreferencesStorage, accessToken: String, tokenType: String, refreshToken: String) {
            // For example, token type "bearer" with access token "abc" is stored as "bearer abc".
            storage["APP_TOKEN"] = "$tokenType $accessToken"
            storage["REFRESH_TOKEN"] = refreshToken
        }

        /**
         * Gives null when no email was saved.
         */
        fun getUsername(preferences: SharedPreferences): String? = preferences.getString(EMAIL, null)

        fun saveUsername(preferences: SharedPreferences, username: String) =
            preferences.edit().putString(EMAIL, username).apply()

        fun removeEmail(preferences: SharedPreferences) = preferences.edit().remove(EMAIL).apply()

        fun getPassword(preferences: SharedPreferences): String? = preferences.getString(PASSWORD, null)

        fun savePassword(preferences: SharedPreferences, password: String) =
            preferences.edit().putString(PASSWORD, password).apply()

        fun removePassword(preferences: SharedPreferences) = preferences.edit().remove(PASSWORD).apply()
    }
}
