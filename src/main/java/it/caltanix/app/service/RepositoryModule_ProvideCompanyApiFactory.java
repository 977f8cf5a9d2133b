/*
 * Supplies the CompanyService API: get pulls a Retrofit instance from its provider and passes it
 * to the repository module's provideCompanyApi. Nothing is built at construction, and each get
 * call repeats both the lookup and the module call.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.CompanyService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideCompanyApiFactory implements Factory<CompanyService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCompanyApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    return provideCompanyApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCompanyApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCompanyApiFactory(module, retrofitProvider);
  }

  /**
   * Static form that can be used without a factory instance; a null service from the module
   * becomes a NullPointerException.
   */
  public static CompanyService provideCompanyApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyApi(retrofit));
  }
}
