/*
 * Builds CompanyUseCase objects, obtaining a CompanyService from its provider whenever one is
 * requested.
 */
package it.caltanix.app.service.usecase.company;

import dagger.internal.Factory;

import it.caltanix.app.service.request.CompanyService;

import javax.inject.Provider;

public final class CompanyUseCase_Factory implements Factory<CompanyUseCase> {
  public final Provider<CompanyService> serviceProvider;

  public CompanyUseCase_Factory(Provider<CompanyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CompanyUseCase_Factory create(Provider<CompanyService> serviceProvider) {
    return new CompanyUseCase_Factory(serviceProvider);
  }

  /**
   * Creates a new CompanyUseCase on each call. Callers holding a CompanyService can use this
   * without building a factory.
   */
  public static CompanyUseCase newInstance(CompanyService service) {
    return new CompanyUseCase(service);
  }

  @Override
  public CompanyUseCase get() {
    // Resolves the provider per call; any sharing of the service comes from the provider's
    // binding.
    return newInstance(serviceProvider.get());
  }
}
