/*
 * Builds GetEstimationUseCase objects, taking an EstimationService from a provider at the moment
 * one is requested.
 */
package it.caltanix.app.service.usecase.estimation;

import dagger.internal.Factory;

import it.caltanix.app.service.request.EstimationService;

import javax.inject.Provider;

public final class GetEstimationUseCase_Factory implements Factory<GetEstimationUseCase> {
  public final Provider<EstimationService> serviceProvider;

  public GetEstimationUseCase_Factory(Provider<EstimationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetEstimationUseCase_Factory create(Provider<EstimationService> serviceProvider) {
    return new GetEstimationUseCase_Factory(serviceProvider);
  }

  /**
   * Wraps the supplied service in a fresh GetEstimationUseCase without caching, so two calls give
   * two objects.
   */
  public static GetEstimationUseCase newInstance(EstimationService service) {
    return new GetEstimationUseCase(service);
  }

  @Override
  public GetEstimationUseCase get() {
    // The provider is asked again on every call. Its binding, not this factory, decides whether
    // services are reused.
    return newInstance(serviceProvider.get());
  }
}
