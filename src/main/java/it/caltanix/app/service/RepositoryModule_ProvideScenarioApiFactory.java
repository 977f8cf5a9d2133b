/*
 * Supplies the ScenarioService API by asking the Retrofit provider for an instance inside get and
 * delegating to the module's provideScenarioApi. Nothing is resolved at construction, and every
 * get call repeats the lookup.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.request.ScenarioService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideScenarioApiFactory implements Factory<ScenarioService> {
  public final RepositoryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideScenarioApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScenarioService get() {
    return provideScenarioApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideScenarioApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideScenarioApiFactory(module, retrofitProvider);
  }

  /**
   * A null ScenarioService from the module raises NullPointerException, so dependents never
   * receive null.
   */
  public static ScenarioService provideScenarioApi(RepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideScenarioApi(retrofit));
  }
}
