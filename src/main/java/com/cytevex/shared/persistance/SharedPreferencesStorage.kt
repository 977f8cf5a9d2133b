package com.cytevex.shared.persistance

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Every write commits synchronously and returns this. Callers can chain writes, and each value is
 * on disk before the call returns.
 */
class SharedPreferencesStorage(context: Context): Storage {

    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }
    /**
     * One editor is shared by all writes. Each change is committed straight after it is made.
     */
    private val editor by lazy { getEditor().edit() }

    override operator fun get(key: String, defaultValue: String?): String? {
        return getEditor().getString(key, defaultValue)
    }

    override operator fun get(key: String, defaultValue: Boolean): Boolean {
        return getEditor().getBoolean(key, defaultValue)
    }

    override operator fun set(key: String, value: String): Storage {
        getPreferences().putString(key, value)
        getPreferences().commit()
        return this
    }

    override operator fun set(key: String, value: Boolean): Storage {
        getPreferences().putBoolean(key, value)
        getPreferences().commit()
        return this
    }

    override fun remove(key: String): Storage {
        getPreferences().remove(key)
        getPreferences().commit()
        return this
    }

    override fun clear(): Storage {
        getPreferences().clear()
        getPreferences().commit()
        return this
    }

    private fun getPreferences(): SharedPreferences.Editor {
        return editor
    }

    private fun getEditor(): SharedPreferences {
        return preferences
    }
}
