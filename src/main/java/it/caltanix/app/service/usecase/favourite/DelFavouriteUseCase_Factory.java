/*
 * Builds DelFavouriteUseCase objects, pulling a FavouriteService from the stored provider each
 * time one is requested.
 */
package it.caltanix.app.service.usecase.favourite;

import dagger.internal.Factory;

import it.caltanix.app.service.request.FavouriteService;

import javax.inject.Provider;

public final class DelFavouriteUseCase_Factory implements Factory<DelFavouriteUseCase> {
  public final Provider<FavouriteService> serviceProvider;

  public DelFavouriteUseCase_Factory(Provider<FavouriteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DelFavouriteUseCase_Factory create(Provider<FavouriteService> serviceProvider) {
    return new DelFavouriteUseCase_Factory(serviceProvider);
  }

  /**
   * A plain constructor call, so every invocation yields its own DelFavouriteUseCase. The static
   * form lets tests or callers inject a service directly.
   */
  public static DelFavouriteUseCase newInstance(FavouriteService service) {
    return new DelFavouriteUseCase(service);
  }

  @Override
  public DelFavouriteUseCase get() {
    // The provider is resolved here on each call rather than once at construction.
    return newInstance(serviceProvider.get());
  }
}
