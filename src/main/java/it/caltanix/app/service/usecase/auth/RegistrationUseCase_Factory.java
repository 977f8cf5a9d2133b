/*
 * Builds RegistrationUseCase objects around an AuthenticationService, which is fetched from the
 * stored provider each time get runs.
 */
package it.caltanix.app.service.usecase.auth;

import dagger.internal.Factory;

import it.caltanix.app.service.request.AuthenticationService;

import javax.inject.Provider;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  public final Provider<AuthenticationService> serviceProvider;

  public RegistrationUseCase_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RegistrationUseCase_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new RegistrationUseCase_Factory(serviceProvider);
  }

  /**
   * Wraps the given service in a brand-new RegistrationUseCase. Nothing here checks the argument
   * or keeps the result, so repeated calls give distinct objects.
   */
  public static RegistrationUseCase newInstance(AuthenticationService service) {
    return new RegistrationUseCase(service);
  }

  @Override
  public RegistrationUseCase get() {
    // Deferring the provider call until here keeps the service unresolved until a registration use
    // case is actually needed.
    return newInstance(serviceProvider.get());
  }
}
