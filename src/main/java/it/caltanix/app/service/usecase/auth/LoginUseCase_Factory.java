/*
 * Builds LoginUseCase objects. Unlike the other authentication factories, it is fed an
 * AuthenticationRepository rather than an AuthenticationService, taken from its provider at each
 * request.
 */
package it.caltanix.app.service.usecase.auth;

import dagger.internal.Factory;

import it.caltanix.app.service.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<AuthenticationRepository> repositoryProvider;

  public LoginUseCase_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoginUseCase_Factory create(Provider<AuthenticationRepository> repositoryProvider) {
    return new LoginUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs a new LoginUseCase around the given repository on every call, without caching. The
   * static form suits callers that already hold a repository.
   */
  public static LoginUseCase newInstance(AuthenticationRepository repository) {
    return new LoginUseCase(repository);
  }

  @Override
  public LoginUseCase get() {
    // Resolves the repository provider once per call and wraps the result in a fresh use case.
    return newInstance(repositoryProvider.get());
  }
}
