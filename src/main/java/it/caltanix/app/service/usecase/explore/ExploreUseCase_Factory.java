/*
 * Builds ExploreUseCase objects, fetching an ExploreService from the held provider whenever get
 * runs.
 */
package it.caltanix.app.service.usecase.explore;

import dagger.internal.Factory;

import it.caltanix.app.service.request.ExploreService;

import javax.inject.Provider;

public final class ExploreUseCase_Factory implements Factory<ExploreUseCase> {
  public final Provider<ExploreService> serviceProvider;

  public ExploreUseCase_Factory(Provider<ExploreService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ExploreUseCase_Factory create(Provider<ExploreService> serviceProvider) {
    return new ExploreUseCase_Factory(serviceProvider);
  }

  /**
   * Constructs a new ExploreUseCase each time. Callers with a service in hand can skip creating a
   * factory.
   */
  public static ExploreUseCase newInstance(ExploreService service) {
    return new ExploreUseCase(service);
  }

  @Override
  public ExploreUseCase get() {
    // Resolves the service per call, so any reuse comes from the provider's own binding.
    return newInstance(serviceProvider.get());
  }
}
