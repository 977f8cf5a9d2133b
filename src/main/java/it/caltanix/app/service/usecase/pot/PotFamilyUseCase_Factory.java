/*
 * Supplies PotFamilyUseCase objects to Dagger, each constructed with a PotService that the stored
 * Provider returns when get() is called.
 */
package it.caltanix.app.service.usecase.pot;

import dagger.internal.Factory;

import it.caltanix.app.service.request.PotService;

import javax.inject.Provider;

public final class PotFamilyUseCase_Factory implements Factory<PotFamilyUseCase> {
  public final Provider<PotService> potServiceProvider;

  public PotFamilyUseCase_Factory(Provider<PotService> potServiceProvider) {
    this.potServiceProvider = potServiceProvider;
  }

  @Override
  public PotFamilyUseCase get() {
    // Delegates to newInstance so that injection through the provider and direct construction
    // build the object the same way.
    return newInstance(potServiceProvider.get());
  }

  public static PotFamilyUseCase_Factory create(Provider<PotService> potServiceProvider) {
    return new PotFamilyUseCase_Factory(potServiceProvider);
  }

  public static PotFamilyUseCase newInstance(PotService potService) {
    return new PotFamilyUseCase(potService);
  }
}
