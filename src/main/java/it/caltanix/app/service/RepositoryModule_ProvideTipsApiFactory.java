/*
 * Supplies a TipsService by asking a RepositoryModule to build it from a Retrofit instance. The
 * Retrofit comes from a provider and is fetched only when get runs. The module's result is
 * null-checked before it is handed out.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.TipsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideTipsApiFactory implements Factory<TipsService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideTipsApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RepositoryModule_ProvideTipsApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideTipsApiFactory(module, retrofitProvider);
  }

  /**
   * The static form takes an already resolved Retrofit. A null return from the module's
   * provideTipsApi raises a NullPointerException instead of being injected.
   */
  public static TipsService provideTipsApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTipsApi(retrofit));
  }

  @Override
  public TipsService get() {
    // Asks the Retrofit provider again on every call; whether that yields a shared instance
    // depends on how the provider was bound.
    return provideTipsApi(module, retrofitProvider.get());
  }
}
