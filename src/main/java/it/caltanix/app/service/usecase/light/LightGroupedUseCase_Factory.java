/*
 * Supplies LightGroupedUseCase objects to Dagger, each built around a LuxService obtained from a
 * Provider; get() fetches the service and hands it to newInstance, which calls the constructor.
 */
package it.caltanix.app.service.usecase.light;

import dagger.internal.Factory;

import it.caltanix.app.service.request.LuxService;

import javax.inject.Provider;

public final class LightGroupedUseCase_Factory implements Factory<LightGroupedUseCase> {
  public final Provider<LuxService> luxServiceProvider;

  public LightGroupedUseCase_Factory(Provider<LuxService> luxServiceProvider) {
    this.luxServiceProvider = luxServiceProvider;
  }

  @Override
  public LightGroupedUseCase get() {
    // A fresh use case is constructed on every call; nothing is cached here.
    return newInstance(luxServiceProvider.get());
  }

  public static LightGroupedUseCase_Factory create(Provider<LuxService> luxServiceProvider) {
    return new LightGroupedUseCase_Factory(luxServiceProvider);
  }

  public static LightGroupedUseCase newInstance(LuxService luxService) {
    return new LightGroupedUseCase(luxService);
  }
}
