/*
 * Builds DashboardUseCase objects around a DashboardService, which is taken from the held provider
 * only at request time.
 */
package it.caltanix.app.service.usecase.dashboard;

import dagger.internal.Factory;

import it.caltanix.app.service.request.DashboardService;

import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  public final Provider<DashboardService> serviceProvider;

  public DashboardUseCase_Factory(Provider<DashboardService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DashboardUseCase_Factory create(Provider<DashboardService> serviceProvider) {
    return new DashboardUseCase_Factory(serviceProvider);
  }

  /**
   * A direct constructor call, so every invocation produces its own DashboardUseCase instance.
   */
  public static DashboardUseCase newInstance(DashboardService service) {
    return new DashboardUseCase(service);
  }

  @Override
  public DashboardUseCase get() {
    // Looks up the DashboardService afresh on each call before wrapping it. Whether the service
    // itself is shared depends on how its provider is bound.
    return newInstance(serviceProvider.get());
  }
}
