/*
 * Supplies TipUseCase objects to Dagger, each built from a TipsService taken from a Provider when
 * get() runs.
 */
package it.caltanix.app.service.usecase.tip;

import dagger.internal.Factory;

import it.caltanix.app.service.request.TipsService;

import javax.inject.Provider;

public final class TipUseCase_Factory implements Factory<TipUseCase> {
  public final Provider<TipsService> tipsServiceProvider;

  public TipUseCase_Factory(Provider<TipsService> tipsServiceProvider) {
    this.tipsServiceProvider = tipsServiceProvider;
  }

  @Override
  public TipUseCase get() {
    // A new TipUseCase is constructed on every call; this factory keeps no instance of it.
    return newInstance(tipsServiceProvider.get());
  }

  public static TipUseCase_Factory create(Provider<TipsService> tipsServiceProvider) {
    return new TipUseCase_Factory(tipsServiceProvider);
  }

  public static TipUseCase newInstance(TipsService tipsService) {
    return new TipUseCase(tipsService);
  }
}
