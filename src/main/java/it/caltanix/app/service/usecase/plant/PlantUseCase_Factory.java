/*
 * Builds PlantUseCase objects for Dagger around a PlantService taken from a Provider, constructing
 * a new one per get() call.
 */
package it.caltanix.app.service.usecase.plant;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PlantService;

import javax.inject.Provider;

public final class PlantUseCase_Factory implements Factory<PlantUseCase> {
  public final Provider<PlantService> plantServiceProvider;

  public PlantUseCase_Factory(Provider<PlantService> plantServiceProvider) {
    this.plantServiceProvider = plantServiceProvider;
  }

  @Override
  public PlantUseCase get() {
    // The service is resolved here rather than in the constructor, so whether calls share one
    // PlantService depends on what the provider returns.
    return newInstance(plantServiceProvider.get());
  }

  public static PlantUseCase_Factory create(Provider<PlantService> plantServiceProvider) {
    return new PlantUseCase_Factory(plantServiceProvider);
  }

  public static PlantUseCase newInstance(PlantService plantService) {
    return new PlantUseCase(plantService);
  }
}
