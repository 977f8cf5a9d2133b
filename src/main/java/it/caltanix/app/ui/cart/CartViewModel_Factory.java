/*
 * Creates CartViewModel instances from three estimation use cases: get, edit and create. Each is
 * drawn from its provider on every get() call. create() and the constructor only record the
 * providers. newInstance() is the single place that calls the view model constructor; get() uses
 * it, and so can callers that already hold the use cases.
 */
package it.caltanix.app.ui.cart;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.estimation.CreateEstimationUseCase;
import it.caltanix.app.service.usecase.estimation.EditEstimationUseCase;
import it.caltanix.app.service.usecase.estimation.GetEstimationUseCase;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  public final Provider<GetEstimationUseCase> getEstimationUseCaseProvider;

  public final Provider<EditEstimationUseCase> editEstimationUseCaseProvider;

  public final Provider<CreateEstimationUseCase> createEstimationUseCaseProvider;

  public CartViewModel_Factory(Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<EditEstimationUseCase> editEstimationUseCaseProvider,
      Provider<CreateEstimationUseCase> createEstimationUseCaseProvider) {
    this.getEstimationUseCaseProvider = getEstimationUseCaseProvider;
    this.editEstimationUseCaseProvider = editEstimationUseCaseProvider;
    this.createEstimationUseCaseProvider = createEstimationUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    // Providers are asked in field order, so a new view model may receive fresh or shared use
    // cases depending on what each provider returns.
    return newInstance(getEstimationUseCaseProvider.get(), editEstimationUseCaseProvider.get(), createEstimationUseCaseProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<GetEstimationUseCase> getEstimationUseCaseProvider,
      Provider<EditEstimationUseCase> editEstimationUseCaseProvider,
      Provider<CreateEstimationUseCase> createEstimationUseCaseProvider) {
    return new CartViewModel_Factory(getEstimationUseCaseProvider, editEstimationUseCaseProvider, createEstimationUseCaseProvider);
  }

  /**
   * The first parameter is named estimationUseCase but holds the GetEstimationUseCase; argument
   * order here must match the CartViewModel constructor.
   */
  public static CartViewModel newInstance(GetEstimationUseCase estimationUseCase, EditEstimationUseCase editEstimationUseCase,
      CreateEstimationUseCase createEstimationUseCase) {
    return new CartViewModel(estimationUseCase, editEstimationUseCase, createEstimationUseCase);
  }
}
