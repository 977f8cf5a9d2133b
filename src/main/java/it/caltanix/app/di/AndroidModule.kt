/*
 * Supplies application-wide singletons built from the CaltaNixApp instance: the app itself as
 * Context, the default SharedPreferences, and a SharedPreferencesStorage.
 */
package it.caltanix.app.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.cytevex.shared.persistance.SharedPreferencesStorage
import dagger.Module
import dagger.Provides
import it.caltanix.app.CaltaNixApp
import javax.inject.Singleton

@Module
class AndroidModule(private val application: CaltaNixApp) {
    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application
    }



    @Provides
    @Singleton
    fun providePreferencesManagers(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferencesStorage {
        return SharedPreferencesStorage(context)
    }
}
