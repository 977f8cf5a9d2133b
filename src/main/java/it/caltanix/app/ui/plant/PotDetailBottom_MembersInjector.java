/*
 * Fills the viewModelFactory field of a PotDetailBottom. The injector keeps a Provider from
 * construction and, each time injectMembers runs, asks it for a factory and stores the result in
 * the instance through the static setter.
 */
package it.caltanix.app.ui.plant;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PotDetailBottom_MembersInjector implements MembersInjector<PotDetailBottom> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PotDetailBottom_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PotDetailBottom> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PotDetailBottom_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PotDetailBottom instance) {
    // The provider is read on every call rather than cached, so each instance injected receives
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.plant.PotDetailBottom.viewModelFactory")
  public static void injectViewModelFactory(PotDetailBottom instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
