/*
 * Creates the AuthenticationService API by taking a Retrofit instance from its provider and
 * passing it to the repository module's provideAuthenticationApi. The constructor only stores
 * references, and each get call fetches Retrofit and calls the module again.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.AuthenticationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAuthenticationApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAuthenticationApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAuthenticationApiFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException, so dependents such as the
   * authentication repository factory never receive null.
   */
  public static AuthenticationService provideAuthenticationApi(RepositoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApi(retrofit));
  }
}
