/*
 * Supplies the PotService API by taking Retrofit from its provider in get and handing it to the
 * module's providePotApi; the factory itself never holds a service instance.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.PotService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidePotApiFactory implements Factory<PotService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePotApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PotService get() {
    return providePotApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvidePotApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePotApiFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module fails here with NullPointerException rather than later at a
   * call site.
   */
  public static PotService providePotApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePotApi(retrofit));
  }
}
