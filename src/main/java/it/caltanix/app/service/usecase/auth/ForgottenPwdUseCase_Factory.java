/*
 * Builds ForgottenPwdUseCase objects, pulling an AuthenticationService from the held provider each
 * time one is requested.
 */
package it.caltanix.app.service.usecase.auth;

import dagger.internal.Factory;

import it.caltanix.app.service.request.AuthenticationService;

import javax.inject.Provider;

public final class ForgottenPwdUseCase_Factory implements Factory<ForgottenPwdUseCase> {
  public final Provider<AuthenticationService> serviceProvider;

  public ForgottenPwdUseCase_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ForgottenPwdUseCase_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new ForgottenPwdUseCase_Factory(serviceProvider);
  }

  /**
   * Calls the constructor directly, so every call returns a new use case. The static form lets a
   * caller pass the service it already has.
   */
  public static ForgottenPwdUseCase newInstance(AuthenticationService service) {
    return new ForgottenPwdUseCase(service);
  }

  @Override
  public ForgottenPwdUseCase get() {
    // The provider is resolved here rather than in the constructor, so the service is looked up
    // only when a use case is wanted.
    return newInstance(serviceProvider.get());
  }
}
