/*
 * Fills the viewModelFactory field of a FilterPlantFragment. The injector holds a Provider from
 * construction, and on each injectMembers call it asks that provider for a factory and writes it
 * into the fragment through the static setter.
 */
package it.caltanix.app.ui.plant;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FilterPlantFragment_MembersInjector implements MembersInjector<FilterPlantFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterPlantFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterPlantFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterPlantFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterPlantFragment instance) {
    // The provider is read for each call, not once at construction, so every fragment injected
    // gets whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.plant.FilterPlantFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterPlantFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
