/*
 * Produces the AuthenticationRepository by resolving an AuthenticationService from its provider
 * and handing it to the module's provideAuthenticationRepository. It sits in a chain: Retrofit
 * feeds the service, the service feeds this repository, and the repository is in turn an input of
 * the access-token authenticator factory in this package.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.repository.AuthenticationRepository;
import it.caltanix.app.service.request.AuthenticationService;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  public final RepositoryModule module;

  public final Provider<AuthenticationService> serviceProvider;

  public RepositoryModule_ProvideAuthenticationRepositoryFactory(RepositoryModule module,
      Provider<AuthenticationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideAuthenticationRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideAuthenticationRepositoryFactory create(
      RepositoryModule module, Provider<AuthenticationService> serviceProvider) {
    return new RepositoryModule_ProvideAuthenticationRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null repository from the module raises NullPointerException here, before any dependent
   * receives it.
   */
  public static AuthenticationRepository provideAuthenticationRepository(RepositoryModule instance,
      AuthenticationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(service));
  }
}
