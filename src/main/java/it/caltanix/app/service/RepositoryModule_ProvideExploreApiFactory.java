/*
 * Supplies the ExploreService API by resolving Retrofit from its provider on every get call and
 * passing it to the module's provideExploreApi.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.ExploreService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideExploreApiFactory implements Factory<ExploreService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideExploreApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreService get() {
    // Any exception from the Retrofit provider propagates out of get unchanged, and the module is
    // never called.
    return provideExploreApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideExploreApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideExploreApiFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit instance build the service directly; a null service
   * from the module throws NullPointerException.
   */
  public static ExploreService provideExploreApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreApi(retrofit));
  }
}
