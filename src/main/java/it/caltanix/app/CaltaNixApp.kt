/*
 * Application class that builds the Dagger graph, injects itself, and exposes itself, its context
 * and the component through static holders. DaggerApplication's onCreate calls
 * applicationInjector, so the component is built during super.onCreate() and is non-null by the
 * time it is copied into Injection.
 */
package it.caltanix.app

import com.cytevex.shared.persistance.SharedPreferencesStorage
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import it.caltanix.app.di.AndroidModule
import it.caltanix.app.di.ApplicationComponent
import it.caltanix.app.di.DaggerApplicationComponent
import it.caltanix.app.di.Injection
import it.caltanix.app.service.ApiModule
import it.caltanix.app.service.RepositoryModule

class CaltaNixApp : DaggerApplication() {

    private var applicationComponent: ApplicationComponent? = null

    companion object {
        private var sInstance: CaltaNixApp? = null

        /**
         * Throws NullPointerException if read before onCreate has run.
         */
        val instance: CaltaNixApp
            get() = sInstance!!
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The three modules that take constructor arguments are passed to the builder here, and
        // each gets this application instance.
        applicationComponent = DaggerApplicationComponent.builder()
            .androidModule(AndroidModule(this))
            .apiModule(ApiModule(this))
            .repositoryModule(RepositoryModule(SharedPreferencesStorage(this)))
            .build()
        applicationComponent!!.inject(this)
        return applicationComponent!!
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this@CaltaNixApp
        Injection.setContext(applicationContext)
        Injection.applicationComponent = applicationComponent
    }
}
