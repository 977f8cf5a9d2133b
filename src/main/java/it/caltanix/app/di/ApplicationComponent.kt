/*
 * Declares the root singleton Dagger component that injects CaltaNixApp, joining dagger-android
 * support, the app-level bindings and the per-screen injectors; modules needing constructor
 * arguments must be handed to its builder.
 */
package it.caltanix.app.di

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import it.caltanix.app.CaltaNixApp
import it.caltanix.app.service.ApiModule
import it.caltanix.app.service.RepositoryModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class,
        AndroidModule::class,
        ViewModelModule::class,
        ApiModule::class,
        RepositoryModule::class,
        AndroidComponentModule::class]
)
interface ApplicationComponent : AndroidInjector<CaltaNixApp>
