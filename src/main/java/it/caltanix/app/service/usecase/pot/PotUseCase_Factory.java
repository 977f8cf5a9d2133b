/*
 * Supplies PotUseCase objects to Dagger, building each around a PotService from the stored
 * Provider.
 */
package it.caltanix.app.service.usecase.pot;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PotService;

import javax.inject.Provider;

public final class PotUseCase_Factory implements Factory<PotUseCase> {
  public final Provider<PotService> potServiceProvider;

  public PotUseCase_Factory(Provider<PotService> potServiceProvider) {
    this.potServiceProvider = potServiceProvider;
  }

  @Override
  public PotUseCase get() {
    return newInstance(potServiceProvider.get());
  }

  public static PotUseCase_Factory create(Provider<PotService> potServiceProvider) {
    return new PotUseCase_Factory(potServiceProvider);
  }

  /**
   * Static so code holding a PotService can build the use case without creating a factory or going
   * through a provider.
   */
  public static PotUseCase newInstance(PotService potService) {
    return new PotUseCase(potService);
  }
}
