/*
 * Supplies the LuxService API by pulling a Retrofit instance from its provider when get is called
 * and passing it to the module's provideLuxApi; no instance is cached between calls.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.LuxService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideLuxApiFactory implements Factory<LuxService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideLuxApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LuxService get() {
    return provideLuxApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideLuxApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideLuxApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, which keeps null out of the objects
   * that receive a LuxService.
   */
  public static LuxService provideLuxApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLuxApi(retrofit));
  }
}
