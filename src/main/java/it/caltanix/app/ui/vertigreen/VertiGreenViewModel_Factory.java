/*
 * Builds a VertiGreenViewModel from two use cases, a VertiUseCase and a VertiFamilyUseCase. get
 * resolves both from their providers on every call and hands them to newInstance, so each call
 * yields a new view model.
 */
package it.caltanix.app.ui.vertigreen;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.verti.VertiFamilyUseCase;
import it.caltanix.app.service.usecase.verti.VertiUseCase;

import javax.inject.Provider;

public final class VertiGreenViewModel_Factory implements Factory<VertiGreenViewModel> {
  public final Provider<VertiUseCase> vertiUseCaseProvider;

  public final Provider<VertiFamilyUseCase> vertiFamilyUseCaseProvider;

  public VertiGreenViewModel_Factory(Provider<VertiUseCase> vertiUseCaseProvider,
      Provider<VertiFamilyUseCase> vertiFamilyUseCaseProvider) {
    this.vertiUseCaseProvider = vertiUseCaseProvider;
    this.vertiFamilyUseCaseProvider = vertiFamilyUseCaseProvider;
  }

  @Override
  public VertiGreenViewModel get() {
    // Providers are read in the same order as newInstance's parameters, the VertiUseCase first and
    // then the family use case, so the two same-shaped arguments do not get swapped.
    return newInstance(vertiUseCaseProvider.get(), vertiFamilyUseCaseProvider.get());
  }

  public static VertiGreenViewModel_Factory create(
      Provider<VertiUseCase> vertiUseCaseProvider,
      Provider<VertiFamilyUseCase> vertiFamilyUseCaseProvider) {
    return new VertiGreenViewModel_Factory(vertiUseCaseProvider, vertiFamilyUseCaseProvider);
  }

  public static VertiGreenViewModel newInstance(VertiUseCase vertiUseCase,
      VertiFamilyUseCase vertiFamilyUseCase) {
    return new VertiGreenViewModel(vertiUseCase, vertiFamilyUseCase);
  }
}
