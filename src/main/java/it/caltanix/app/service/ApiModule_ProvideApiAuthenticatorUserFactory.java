/*
 * Produces an AccessTokenAuthenticator by fetching a SharedPreferencesStorage and an
 * AuthenticationRepository from their providers and passing both to the module's
 * provideApiAuthenticatorUser. The constructor and create only keep references, so both
 * dependencies are resolved lazily and again on every get call.
 */
package it.caltanix.app.service;

import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.repository.AuthenticationRepository;
import it.caltanix.app.service.utils.AccessTokenAuthenticator;

import javax.inject.Provider;

public final class ApiModule_ProvideApiAuthenticatorUserFactory implements Factory<AccessTokenAuthenticator> {
  public final ApiModule module;

  public final Provider<SharedPreferencesStorage> storageProvider;

  /**
   * Read only inside get, so no AuthenticationRepository is requested until an authenticator is
   * needed.
   */
  public final Provider<AuthenticationRepository> repositoryProvider;

  public ApiModule_ProvideApiAuthenticatorUserFactory(ApiModule module,
      Provider<SharedPreferencesStorage> storageProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    return provideApiAuthenticatorUser(module, storageProvider.get(), repositoryProvider.get());
  }

  public static ApiModule_ProvideApiAuthenticatorUserFactory create(ApiModule module,
      Provider<SharedPreferencesStorage> storageProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new ApiModule_ProvideApiAuthenticatorUserFactory(module, storageProvider, repositoryProvider);
  }

  /**
   * Static entry point that can be used without a factory instance; a null authenticator from the
   * module triggers a NullPointerException.
   */
  public static AccessTokenAuthenticator provideApiAuthenticatorUser(ApiModule instance,
      SharedPreferencesStorage storage, AuthenticationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAuthenticatorUser(storage, repository));
  }
}
