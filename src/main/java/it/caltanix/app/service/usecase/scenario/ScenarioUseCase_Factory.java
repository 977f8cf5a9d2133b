/*
 * Creates ScenarioUseCase instances for Dagger: the ScenarioService Provider is held unresolved,
 * get() pulls a service from it, and newInstance runs the constructor.
 */
package it.caltanix.app.service.usecase.scenario;

import dagger.internal.Factory;

import it.caltanix.app.service.request.ScenarioService;

import javax.inject.Provider;

public final class ScenarioUseCase_Factory implements Factory<ScenarioUseCase> {
  public final Provider<ScenarioService> scenarioServiceProvider;

  public ScenarioUseCase_Factory(Provider<ScenarioService> scenarioServiceProvider) {
    this.scenarioServiceProvider = scenarioServiceProvider;
  }

  @Override
  public ScenarioUseCase get() {
    return newInstance(scenarioServiceProvider.get());
  }

  public static ScenarioUseCase_Factory create(Provider<ScenarioService> scenarioServiceProvider) {
    return new ScenarioUseCase_Factory(scenarioServiceProvider);
  }

  /**
   * get() builds through this method too, so it is the single place in this class that calls the
   * constructor.
   */
  public static ScenarioUseCase newInstance(ScenarioService scenarioService) {
    return new ScenarioUseCase(scenarioService);
  }
}
