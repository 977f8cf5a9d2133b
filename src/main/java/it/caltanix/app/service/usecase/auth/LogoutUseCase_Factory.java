/*
 * Builds LogoutUseCase objects, drawing the AuthenticationService from a provider only when get is
 * called rather than at construction.
 */
package it.caltanix.app.service.usecase.auth;

import dagger.internal.Factory;

import it.caltanix.app.service.request.AuthenticationService;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<AuthenticationService> serviceProvider;

  public LogoutUseCase_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static LogoutUseCase_Factory create(Provider<AuthenticationService> serviceProvider) {
    return new LogoutUseCase_Factory(serviceProvider);
  }

  /**
   * Each call constructs a separate LogoutUseCase, so two calls never share an instance through
   * this method.
   */
  public static LogoutUseCase newInstance(AuthenticationService service) {
    return new LogoutUseCase(service);
  }

  @Override
  public LogoutUseCase get() {
    // The service provider is consulted again on every request, so its own binding decides whether
    // services are shared.
    return newInstance(serviceProvider.get());
  }
}
