/*
 * Implements Storage on top of the app's default SharedPreferences. Reads go straight to the
 * preferences. Every write, removal or clear goes through one shared editor and is committed
 * before the method returns this, so calls can be chained.
 */
package com.cytevex.shared.persistance

import android.content.Context
import androidx.preference.PreferenceManager

class SharedPreferencesStorage(context: Context): Storage {

    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }
    /**
     * One lazily created editor is reused for all mutations, and each mutation commits at once.
     */
    private val editor by lazy { preferences.edit() }

    override operator fun get(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * The interface declares Boolean? but this override returns a non-null Boolean, a narrowing of
     * the return type that Kotlin allows.
     */
    override operator fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override operator fun set(key: String, value: String): Storage {
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, so the value is persisted before set
        // returns.
        editor.commit()
        return this
    }

    override operator fun set(key: String, value: Boolean): Storage {
        editor.putBoolean(key, value)
        editor.commit()
        return this
    }

    override fun remove(key: String): Storage {
        editor.remove(key)
        editor.commit()
        return this
    }

    override fun clear(): Storage {
        editor.clear()
        editor.commit()
        return this
    }
}
