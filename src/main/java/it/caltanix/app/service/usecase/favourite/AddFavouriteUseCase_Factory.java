/*
 * Builds AddFavouriteUseCase objects around a FavouriteService obtained from a provider. The
 * delete and get favourite factories resolve the same service type through their own providers.
 */
package it.caltanix.app.service.usecase.favourite;

import dagger.internal.Factory;

import it.caltanix.app.service.request.FavouriteService;

import javax.inject.Provider;

public final class AddFavouriteUseCase_Factory implements Factory<AddFavouriteUseCase> {
  public final Provider<FavouriteService> serviceProvider;

  public AddFavouriteUseCase_Factory(Provider<FavouriteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AddFavouriteUseCase_Factory create(Provider<FavouriteService> serviceProvider) {
    return new AddFavouriteUseCase_Factory(serviceProvider);
  }

  /**
   * Each call returns a new AddFavouriteUseCase wrapping exactly the service passed in.
   */
  public static AddFavouriteUseCase newInstance(FavouriteService service) {
    return new AddFavouriteUseCase(service);
  }

  @Override
  public AddFavouriteUseCase get() {
    // Defers the FavouriteService lookup to request time and repeats it on every call.
    return newInstance(serviceProvider.get());
  }
}
