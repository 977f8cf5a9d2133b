/*
 * Supplies the ProfileService API: each get call resolves Retrofit through its provider and passes
 * it to the module's provideProfileApi, so work happens only when a ProfileService is requested.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.ProfileService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideProfileApiFactory implements Factory<ProfileService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideProfileApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideProfileApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  /**
   * Can be used directly when a Retrofit instance is already at hand; a null from the module is
   * rejected with NullPointerException.
   */
  public static ProfileService provideProfileApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
