/*
 * Supplies LightUseCase objects to Dagger, building each from a LuxService that the stored
 * Provider returns.
 */
package it.caltanix.app.service.usecase.light;

import dagger.internal.Factory;

import it.caltanix.app.service.request.LuxService;

import javax.inject.Provider;

public final class LightUseCase_Factory implements Factory<LightUseCase> {
  public final Provider<LuxService> luxServiceProvider;

  public LightUseCase_Factory(Provider<LuxService> luxServiceProvider) {
    this.luxServiceProvider = luxServiceProvider;
  }

  @Override
  public LightUseCase get() {
    // Asks the provider for the service on every call, then constructs a new LightUseCase, so
    // repeated calls never return the same object.
    return newInstance(luxServiceProvider.get());
  }

  public static LightUseCase_Factory create(Provider<LuxService> luxServiceProvider) {
    return new LightUseCase_Factory(luxServiceProvider);
  }

  public static LightUseCase newInstance(LuxService luxService) {
    return new LightUseCase(luxService);
  }
}
