/*
 * Supplies a VertigreenService by handing a Retrofit instance to the RepositoryModule's
 * provideVertigreenApi. The factory keeps the module and a Retrofit provider, and resolves the
 * provider only inside get. The outcome is null-checked.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.VertigreenService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideVertigreenApiFactory implements Factory<VertigreenService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideVertigreenApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RepositoryModule_ProvideVertigreenApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideVertigreenApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Retrofit. A null from the
   * module fails here with a NullPointerException rather than reaching an injection site.
   */
  public static VertigreenService provideVertigreenApi(RepositoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVertigreenApi(retrofit));
  }

  @Override
  public VertigreenService get() {
    // Each call re-resolves the Retrofit provider and asks the module again.
    return provideVertigreenApi(module, retrofitProvider.get());
  }
}
