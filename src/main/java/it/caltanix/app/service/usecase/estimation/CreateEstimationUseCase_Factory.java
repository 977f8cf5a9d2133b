/*
 * Builds CreateEstimationUseCase objects around an EstimationService. The same service type backs
 * the edit and get estimation factories, and each of these resolves it separately from its own
 * provider.
 */
package it.caltanix.app.service.usecase.estimation;

import dagger.internal.Factory;

import it.caltanix.app.service.request.EstimationService;

import javax.inject.Provider;

public final class CreateEstimationUseCase_Factory implements Factory<CreateEstimationUseCase> {
  public final Provider<EstimationService> serviceProvider;

  public CreateEstimationUseCase_Factory(Provider<EstimationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CreateEstimationUseCase_Factory create(
      Provider<EstimationService> serviceProvider) {
    return new CreateEstimationUseCase_Factory(serviceProvider);
  }

  /**
   * Returns a new CreateEstimationUseCase per call. Any sharing of the service with the other
   * estimation use cases depends on what the caller passes.
   */
  public static CreateEstimationUseCase newInstance(EstimationService service) {
    return new CreateEstimationUseCase(service);
  }

  @Override
  public CreateEstimationUseCase get() {
    // Provider resolution happens here, once per requested use case.
    return newInstance(serviceProvider.get());
  }
}
