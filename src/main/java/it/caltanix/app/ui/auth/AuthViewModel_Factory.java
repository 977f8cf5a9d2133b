/*
 * Builds AuthViewModel instances for Dagger, taking one login, registration, forgotten-password
 * and logout use case from their providers each time get() runs. The four providers are fixed when
 * the object is made, either through create() or the constructor. get() then hands their results
 * to newInstance(), which passes them in the same order to the view model constructor. The factory
 * holds only providers and keeps no view model between calls, so whether use cases are shared
 * depends on what each provider returns.
 */
package it.caltanix.app.ui.auth;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.auth.ForgottenPwdUseCase;
import it.caltanix.app.service.usecase.auth.LoginUseCase;
import it.caltanix.app.service.usecase.auth.LogoutUseCase;
import it.caltanix.app.service.usecase.auth.RegistrationUseCase;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<ForgottenPwdUseCase> forgottenPwdUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Stores the providers without calling them; no use case is obtained until get() runs.
   */
  public AuthViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ForgottenPwdUseCase> forgottenPwdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.forgottenPwdUseCaseProvider = forgottenPwdUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call asks all four providers in argument order, login first; a provider that throws
    // stops the build before any view model exists.
    return newInstance(loginUseCaseProvider.get(), registrationUseCaseProvider.get(), forgottenPwdUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ForgottenPwdUseCase> forgottenPwdUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AuthViewModel_Factory(loginUseCaseProvider, registrationUseCaseProvider, forgottenPwdUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Builds the view model straight from use-case instances, skipping the providers.
   */
  public static AuthViewModel newInstance(LoginUseCase loginUseCase, RegistrationUseCase registrationUseCase,
      ForgottenPwdUseCase forgottenPwdUseCase, LogoutUseCase logoutUseCase) {
    return new AuthViewModel(loginUseCase, registrationUseCase, forgottenPwdUseCase, logoutUseCase);
  }
}
