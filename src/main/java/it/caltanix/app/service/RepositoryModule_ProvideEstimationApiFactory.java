/*
 * Supplies the EstimationService API. Each get call asks the Retrofit provider for an instance and
 * hands it to the module's provideEstimationApi; the factory keeps no result between calls.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.EstimationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideEstimationApiFactory implements Factory<EstimationService> {
  public final RepositoryModule module;

  /**
   * Read only in get, so no Retrofit instance is requested until an EstimationService is needed.
   */
  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideEstimationApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EstimationService get() {
    return provideEstimationApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideEstimationApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideEstimationApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module is rejected with NullPointerException.
   */
  public static EstimationService provideEstimationApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEstimationApi(retrofit));
  }
}
