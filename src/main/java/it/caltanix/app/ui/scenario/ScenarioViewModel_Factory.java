/*
 * Builds a ScenarioViewModel from a ScenarioUseCase. get asks the stored provider for the use case
 * on every call and forwards it to newInstance, so each call constructs a new view model. The
 * static newInstance serves callers that already hold a use case.
 */
package it.caltanix.app.ui.scenario;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.scenario.ScenarioUseCase;

import javax.inject.Provider;

public final class ScenarioViewModel_Factory implements Factory<ScenarioViewModel> {
  public final Provider<ScenarioUseCase> scenarioUseCaseProvider;

  public ScenarioViewModel_Factory(Provider<ScenarioUseCase> scenarioUseCaseProvider) {
    this.scenarioUseCaseProvider = scenarioUseCaseProvider;
  }

  @Override
  public ScenarioViewModel get() {
    return newInstance(scenarioUseCaseProvider.get());
  }

  public static ScenarioViewModel_Factory create(
      Provider<ScenarioUseCase> scenarioUseCaseProvider) {
    return new ScenarioViewModel_Factory(scenarioUseCaseProvider);
  }

  public static ScenarioViewModel newInstance(ScenarioUseCase scenarioUseCase) {
    return new ScenarioViewModel(scenarioUseCase);
  }
}
