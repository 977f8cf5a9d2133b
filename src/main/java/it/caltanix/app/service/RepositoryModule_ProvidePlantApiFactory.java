/*
 * Supplies the PlantService API. Creation stores the module and the Retrofit provider; get then
 * resolves Retrofit and calls the module's providePlantApi, repeating both steps on each call.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.PlantService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidePlantApiFactory implements Factory<PlantService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePlantApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlantService get() {
    return providePlantApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvidePlantApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePlantApiFactory(module, retrofitProvider);
  }

  /**
   * Static path that skips the provider and takes Retrofit directly; a null PlantService from the
   * module is turned into a NullPointerException.
   */
  public static PlantService providePlantApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlantApi(retrofit));
  }
}
