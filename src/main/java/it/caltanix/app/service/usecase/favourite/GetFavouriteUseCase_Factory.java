/*
 * Builds GetFavouriteUseCase objects around a FavouriteService, which comes from a provider only
 * when get runs.
 */
package it.caltanix.app.service.usecase.favourite;

import dagger.internal.Factory;

import it.caltanix.app.service.request.FavouriteService;

import javax.inject.Provider;

public final class GetFavouriteUseCase_Factory implements Factory<GetFavouriteUseCase> {
  public final Provider<FavouriteService> serviceProvider;

  public GetFavouriteUseCase_Factory(Provider<FavouriteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetFavouriteUseCase_Factory create(Provider<FavouriteService> serviceProvider) {
    return new GetFavouriteUseCase_Factory(serviceProvider);
  }

  /**
   * Creates a fresh GetFavouriteUseCase per call without caching or checking the argument.
   */
  public static GetFavouriteUseCase newInstance(FavouriteService service) {
    return new GetFavouriteUseCase(service);
  }

  @Override
  public GetFavouriteUseCase get() {
    // Each request resolves the provider anew. Sharing of the service across use cases depends on
    // that provider's binding.
    return newInstance(serviceProvider.get());
  }
}
