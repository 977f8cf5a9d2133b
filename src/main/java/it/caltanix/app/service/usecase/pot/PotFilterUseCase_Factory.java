/*
 * Creates PotFilterUseCase instances for Dagger from a PotService Provider; get() resolves the
 * service and newInstance calls the constructor.
 */
package it.caltanix.app.service.usecase.pot;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PotService;

import javax.inject.Provider;

public final class PotFilterUseCase_Factory implements Factory<PotFilterUseCase> {
  /**
   * Kept as a Provider and only resolved when get() runs, so creating this factory does not create
   * a PotService.
   */
  public final Provider<PotService> potServiceProvider;

  public PotFilterUseCase_Factory(Provider<PotService> potServiceProvider) {
    this.potServiceProvider = potServiceProvider;
  }

  @Override
  public PotFilterUseCase get() {
    return newInstance(potServiceProvider.get());
  }

  public static PotFilterUseCase_Factory create(Provider<PotService> potServiceProvider) {
    return new PotFilterUseCase_Factory(potServiceProvider);
  }

  public static PotFilterUseCase newInstance(PotService potService) {
    return new PotFilterUseCase(potService);
  }
}
