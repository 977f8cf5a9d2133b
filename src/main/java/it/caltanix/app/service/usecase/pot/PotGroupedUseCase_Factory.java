/*
 * Produces PotGroupedUseCase objects for Dagger by resolving a PotService from a Provider and
 * passing it into the constructor.
 */
package it.caltanix.app.service.usecase.pot;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PotService;

import javax.inject.Provider;

public final class PotGroupedUseCase_Factory implements Factory<PotGroupedUseCase> {
  public final Provider<PotService> potServiceProvider;

  public PotGroupedUseCase_Factory(Provider<PotService> potServiceProvider) {
    this.potServiceProvider = potServiceProvider;
  }

  @Override
  public PotGroupedUseCase get() {
    // Each call builds a new use case; any sharing of the PotService between them comes only from
    // the provider.
    return newInstance(potServiceProvider.get());
  }

  public static PotGroupedUseCase_Factory create(Provider<PotService> potServiceProvider) {
    return new PotGroupedUseCase_Factory(potServiceProvider);
  }

  public static PotGroupedUseCase newInstance(PotService potService) {
    return new PotGroupedUseCase(potService);
  }
}
