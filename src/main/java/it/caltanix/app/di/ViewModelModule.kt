package it.caltanix.app.di

import dagger.Module

/**
 * The view models' map is wired by the generated component itself.
 */
@Module
abstract class ViewModelModule
