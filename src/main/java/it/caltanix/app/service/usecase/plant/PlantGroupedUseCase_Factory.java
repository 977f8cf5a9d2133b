/*
 * Produces PlantGroupedUseCase objects for Dagger by resolving a PlantService from the held
 * Provider and passing it to the use case constructor.
 */
package it.caltanix.app.service.usecase.plant;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PlantService;

import javax.inject.Provider;

public final class PlantGroupedUseCase_Factory implements Factory<PlantGroupedUseCase> {
  public final Provider<PlantService> plantServiceProvider;

  public PlantGroupedUseCase_Factory(Provider<PlantService> plantServiceProvider) {
    this.plantServiceProvider = plantServiceProvider;
  }

  @Override
  public PlantGroupedUseCase get() {
    return newInstance(plantServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is stored, not invoked, so no service is
   * resolved until get() runs.
   */
  public static PlantGroupedUseCase_Factory create(Provider<PlantService> plantServiceProvider) {
    return new PlantGroupedUseCase_Factory(plantServiceProvider);
  }

  public static PlantGroupedUseCase newInstance(PlantService plantService) {
    return new PlantGroupedUseCase(plantService);
  }
}
