/*
 * Builds a SplashViewModel from a GetSplashContent dependency. get resolves that dependency from
 * the stored provider each time it is called and passes it to newInstance, which constructs a
 * fresh view model. create and the constructor only keep the provider.
 */
package it.caltanix.app.ui.splash;

import com.cytevex.shared.platform.GetSplashContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<GetSplashContent> getSplashContentProvider;

  public SplashViewModel_Factory(Provider<GetSplashContent> getSplashContentProvider) {
    this.getSplashContentProvider = getSplashContentProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(getSplashContentProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetSplashContent> getSplashContentProvider) {
    return new SplashViewModel_Factory(getSplashContentProvider);
  }

  public static SplashViewModel newInstance(GetSplashContent getSplashContent) {
    return new SplashViewModel(getSplashContent);
  }
}
