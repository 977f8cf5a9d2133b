/*
 * Creates LightningViewModel objects from a grouped light use case and a plain light use case.
 * Each is fetched from its provider on every get() call and handed to newInstance() in that order.
 */
package it.caltanix.app.ui.lighting;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.light.LightGroupedUseCase;
import it.caltanix.app.service.usecase.light.LightUseCase;

import javax.inject.Provider;

public final class LightningViewModel_Factory implements Factory<LightningViewModel> {
  public final Provider<LightGroupedUseCase> lightGroupedUseCaseProvider;

  public final Provider<LightUseCase> lightUseCaseProvider;

  public LightningViewModel_Factory(Provider<LightGroupedUseCase> lightGroupedUseCaseProvider,
      Provider<LightUseCase> lightUseCaseProvider) {
    this.lightGroupedUseCaseProvider = lightGroupedUseCaseProvider;
    this.lightUseCaseProvider = lightUseCaseProvider;
  }

  @Override
  public LightningViewModel get() {
    // The grouped use case comes first and the single one second; the parameter types differ, so
    // swapping them would not compile.
    return newInstance(lightGroupedUseCaseProvider.get(), lightUseCaseProvider.get());
  }

  public static LightningViewModel_Factory create(
      Provider<LightGroupedUseCase> lightGroupedUseCaseProvider,
      Provider<LightUseCase> lightUseCaseProvider) {
    return new LightningViewModel_Factory(lightGroupedUseCaseProvider, lightUseCaseProvider);
  }

  /**
   * Builds a view model directly from existing use cases, with no provider lookups and nothing
   * cached.
   */
  public static LightningViewModel newInstance(LightGroupedUseCase lightGroupedUseCase, LightUseCase lightUseCase) {
    return new LightningViewModel(lightGroupedUseCase, lightUseCase);
  }
}
