/*
 * Creates PlantFamilyUseCase instances for Dagger from a PlantService Provider: get() resolves the
 * service at call time, and the static newInstance does the construction itself.
 */
package it.caltanix.app.service.usecase.plant;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PlantService;

import javax.inject.Provider;

public final class PlantFamilyUseCase_Factory implements Factory<PlantFamilyUseCase> {
  public final Provider<PlantService> plantServiceProvider;

  public PlantFamilyUseCase_Factory(Provider<PlantService> plantServiceProvider) {
    this.plantServiceProvider = plantServiceProvider;
  }

  @Override
  public PlantFamilyUseCase get() {
    return newInstance(plantServiceProvider.get());
  }

  public static PlantFamilyUseCase_Factory create(Provider<PlantService> plantServiceProvider) {
    return new PlantFamilyUseCase_Factory(plantServiceProvider);
  }

  /**
   * Lets callers that already hold a PlantService build the use case directly, skipping the
   * provider.
   */
  public static PlantFamilyUseCase newInstance(PlantService plantService) {
    return new PlantFamilyUseCase(plantService);
  }
}
