/*
 * Builds PlantViewModel instances from three use cases. The factory stores one Provider per use
 * case. get() pulls a value from each in constructor order and passes them to newInstance, which
 * is the only place here where the view-model constructor is called.
 */
package it.caltanix.app.ui.plant;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.plant.PlantFamilyUseCase;
import it.caltanix.app.service.usecase.plant.PlantGroupedUseCase;
import it.caltanix.app.service.usecase.plant.PlantUseCase;

import javax.inject.Provider;

public final class PlantViewModel_Factory implements Factory<PlantViewModel> {
  public final Provider<PlantUseCase> plantUseCaseProvider;

  public final Provider<PlantGroupedUseCase> plantGroupedUseCaseProvider;

  public final Provider<PlantFamilyUseCase> plantFamilyUseCaseProvider;

  public PlantViewModel_Factory(Provider<PlantUseCase> plantUseCaseProvider,
      Provider<PlantGroupedUseCase> plantGroupedUseCaseProvider,
      Provider<PlantFamilyUseCase> plantFamilyUseCaseProvider) {
    this.plantUseCaseProvider = plantUseCaseProvider;
    this.plantGroupedUseCaseProvider = plantGroupedUseCaseProvider;
    this.plantFamilyUseCaseProvider = plantFamilyUseCaseProvider;
  }

  @Override
  public PlantViewModel get() {
    // A new PlantViewModel is built on every get(). The arguments come from the providers in the
    // order plant, grouped, family. If any provider throws, the constructor is never reached.
    return newInstance(plantUseCaseProvider.get(), plantGroupedUseCaseProvider.get(), plantFamilyUseCaseProvider.get());
  }

  public static PlantViewModel_Factory create(Provider<PlantUseCase> plantUseCaseProvider,
      Provider<PlantGroupedUseCase> plantGroupedUseCaseProvider,
      Provider<PlantFamilyUseCase> plantFamilyUseCaseProvider) {
    return new PlantViewModel_Factory(plantUseCaseProvider, plantGroupedUseCaseProvider, plantFamilyUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller holding them can build the view model
   * without going through any Provider.
   */
  public static PlantViewModel newInstance(PlantUseCase plantUseCase,
      PlantGroupedUseCase plantGroupedUseCase, PlantFamilyUseCase plantFamilyUseCase) {
    return new PlantViewModel(plantUseCase, plantGroupedUseCase, plantFamilyUseCase);
  }
}
