/*
 * Supplies FavouriteViewModel instances wired to three favourite use cases for reading, adding and
 * deleting. The constructor or create() stores the providers unchanged. get() resolves them in
 * that order and passes the results through newInstance(), the one place where the view model
 * constructor is invoked. Nothing is cached, so every get() yields a new view model.
 */
package it.caltanix.app.ui.favourite;

import dagger.internal.Factory;

import it.caltanix.app.service.usecase.favourite.AddFavouriteUseCase;
import it.caltanix.app.service.usecase.favourite.DelFavouriteUseCase;
import it.caltanix.app.service.usecase.favourite.GetFavouriteUseCase;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  public final Provider<GetFavouriteUseCase> getFavouriteUseCaseProvider;

  public final Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;

  public final Provider<DelFavouriteUseCase> delFavouriteUseCaseProvider;

  public FavouriteViewModel_Factory(Provider<GetFavouriteUseCase> getFavouriteUseCaseProvider,
      Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider,
      Provider<DelFavouriteUseCase> delFavouriteUseCaseProvider) {
    this.getFavouriteUseCaseProvider = getFavouriteUseCaseProvider;
    this.addFavouriteUseCaseProvider = addFavouriteUseCaseProvider;
    this.delFavouriteUseCaseProvider = delFavouriteUseCaseProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Three provider lookups happen on each call; if any provider returns null, that null is
    // passed straight into the view model constructor.
    return newInstance(getFavouriteUseCaseProvider.get(), addFavouriteUseCaseProvider.get(), delFavouriteUseCaseProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<GetFavouriteUseCase> getFavouriteUseCaseProvider,
      Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider,
      Provider<DelFavouriteUseCase> delFavouriteUseCaseProvider) {
    return new FavouriteViewModel_Factory(getFavouriteUseCaseProvider, addFavouriteUseCaseProvider, delFavouriteUseCaseProvider);
  }

  public static FavouriteViewModel newInstance(GetFavouriteUseCase getFavouriteUseCase, AddFavouriteUseCase addFavouriteUseCase,
      DelFavouriteUseCase delFavouriteUseCase) {
    return new FavouriteViewModel(getFavouriteUseCase, addFavouriteUseCase, delFavouriteUseCase);
  }
}
