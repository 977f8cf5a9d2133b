/*
 * Builds ExploreViewModel from a tip use case and an explore use case, taking a value from each
 * provider whenever get() runs and forwarding both to newInstance().
 */
package it.caltanix.app.ui.explore;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.explore.ExploreUseCase;
import it.caltanix.app.service.usecase.tip.TipUseCase;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  public final Provider<TipUseCase> tipUseCaseProvider;

  public final Provider<ExploreUseCase> exploreUseCaseProvider;

  public ExploreViewModel_Factory(Provider<TipUseCase> tipUseCaseProvider,
      Provider<ExploreUseCase> exploreUseCaseProvider) {
    this.tipUseCaseProvider = tipUseCaseProvider;
    this.exploreUseCaseProvider = exploreUseCaseProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The tip provider is asked before the explore provider, matching the constructor's parameter
    // order.
    return newInstance(tipUseCaseProvider.get(), exploreUseCaseProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<TipUseCase> tipUseCaseProvider,
      Provider<ExploreUseCase> exploreUseCaseProvider) {
    return new ExploreViewModel_Factory(tipUseCaseProvider, exploreUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through
   * providers.
   */
  public static ExploreViewModel newInstance(TipUseCase tipUseCase, ExploreUseCase exploreUseCase) {
    return new ExploreViewModel(tipUseCase, exploreUseCase);
  }
}
