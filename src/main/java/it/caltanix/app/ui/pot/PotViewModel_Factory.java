/*
 * Builds PotViewModel instances from four use cases: plain, grouped, family and filter. One
 * Provider per use case is stored at construction. get() resolves all four and passes them to
 * newInstance, which is the only place here where the view-model constructor is called.
 */
package it.caltanix.app.ui.pot;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.pot.PotFamilyUseCase;
import it.caltanix.app.service.usecase.pot.PotFilterUseCase;
import it.caltanix.app.service.usecase.pot.PotGroupedUseCase;
import it.caltanix.app.service.usecase.pot.PotUseCase;

import javax.inject.Provider;

public final class PotViewModel_Factory implements Factory<PotViewModel> {
  public final Provider<PotUseCase> potUseCaseProvider;

  public final Provider<PotGroupedUseCase> potGroupedUseCaseProvider;

  public final Provider<PotFamilyUseCase> potFamilyUseCaseProvider;

  /**
   * The filter use case is the one dependency with no counterpart in PlantViewModel_Factory.
   */
  public final Provider<PotFilterUseCase> potFilterUseCaseProvider;

  public PotViewModel_Factory(Provider<PotUseCase> potUseCaseProvider,
      Provider<PotGroupedUseCase> potGroupedUseCaseProvider,
      Provider<PotFamilyUseCase> potFamilyUseCaseProvider,
      Provider<PotFilterUseCase> potFilterUseCaseProvider) {
    this.potUseCaseProvider = potUseCaseProvider;
    this.potGroupedUseCaseProvider = potGroupedUseCaseProvider;
    this.potFamilyUseCaseProvider = potFamilyUseCaseProvider;
    this.potFilterUseCaseProvider = potFilterUseCaseProvider;
  }

  @Override
  public PotViewModel get() {
    // Each call resolves every provider again and builds a fresh PotViewModel. A provider that
    // throws stops construction before the constructor runs, and any providers after it are not
    // read.
    return newInstance(potUseCaseProvider.get(), potGroupedUseCaseProvider.get(), potFamilyUseCaseProvider.get(), potFilterUseCaseProvider.get());
  }

  public static PotViewModel_Factory create(Provider<PotUseCase> potUseCaseProvider,
      Provider<PotGroupedUseCase> potGroupedUseCaseProvider,
      Provider<PotFamilyUseCase> potFamilyUseCaseProvider,
      Provider<PotFilterUseCase> potFilterUseCaseProvider) {
    return new PotViewModel_Factory(potUseCaseProvider, potGroupedUseCaseProvider, potFamilyUseCaseProvider, potFilterUseCaseProvider);
  }

  /**
   * Argument order matches the PotViewModel constructor: use case, grouped, family, filter.
   * Because each parameter has its own type, swapping two arguments would not compile. Callers
   * that already hold resolved use cases can build the view model here without any Provider.
   */
  public static PotViewModel newInstance(PotUseCase potUseCase, PotGroupedUseCase potGroupedUseCase,
      PotFamilyUseCase potFamilyUseCase, PotFilterUseCase potFilterUseCase) {
    return new PotViewModel(potUseCase, potGroupedUseCase, potFamilyUseCase, potFilterUseCase);
  }
}
