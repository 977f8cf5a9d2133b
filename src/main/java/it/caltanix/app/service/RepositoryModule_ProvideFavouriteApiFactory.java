/*
 * Supplies the FavouriteService API: get fetches Retrofit from its provider and delegates to the
 * module's provideFavouriteApi. The constructor and create only record references, so the service
 * is built lazily and again on each get call.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.FavouriteService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideFavouriteApiFactory implements Factory<FavouriteService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideFavouriteApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteService get() {
    return provideFavouriteApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideFavouriteApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideFavouriteApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of being injected as null into
   * whatever depends on FavouriteService.
   */
  public static FavouriteService provideFavouriteApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteApi(retrofit));
  }
}
