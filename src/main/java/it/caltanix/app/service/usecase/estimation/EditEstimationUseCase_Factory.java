/*
 * Builds EditEstimationUseCase objects around an EstimationService, which is pulled from the
 * stored provider each time get is called.
 */
package it.caltanix.app.service.usecase.estimation;

import dagger.internal.Factory;

import it.caltanix.app.service.request.EstimationService;

import javax.inject.Provider;

public final class EditEstimationUseCase_Factory implements Factory<EditEstimationUseCase> {
  public final Provider<EstimationService> serviceProvider;

  public EditEstimationUseCase_Factory(Provider<EstimationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static EditEstimationUseCase_Factory create(Provider<EstimationService> serviceProvider) {
    return new EditEstimationUseCase_Factory(serviceProvider);
  }

  /**
   * Each call constructs a separate EditEstimationUseCase. The static form serves callers that
   * already hold an EstimationService.
   */
  public static EditEstimationUseCase newInstance(EstimationService service) {
    return new EditEstimationUseCase(service);
  }

  @Override
  public EditEstimationUseCase get() {
    // Delays the service lookup until a use case is actually requested. Each request triggers its
    // own lookup.
    return newInstance(serviceProvider.get());
  }
}
