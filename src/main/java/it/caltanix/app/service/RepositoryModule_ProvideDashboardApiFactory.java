/*
 * Supplies the DashboardService API by fetching Retrofit from its provider inside get and
 * delegating to the module's provideDashboardApi. Because the factory holds only the module and
 * the provider, all work waits until get is called.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.DashboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideDashboardApiFactory implements Factory<DashboardService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideDashboardApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    return provideDashboardApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideDashboardApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideDashboardApiFactory(module, retrofitProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null, so a missing service surfaces at
   * injection time rather than at first use.
   */
  public static DashboardService provideDashboardApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardApi(retrofit));
  }
}
