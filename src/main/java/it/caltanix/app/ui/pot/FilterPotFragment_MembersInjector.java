/*
 * Fills the viewModelFactory field of a FilterPotFragment. A Provider is held from construction,
 * and each injectMembers call asks it for a factory and writes the value into the fragment through
 * the static setter.
 */
package it.caltanix.app.ui.pot;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FilterPotFragment_MembersInjector implements MembersInjector<FilterPotFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterPotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterPotFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterPotFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterPotFragment instance) {
    // The provider is read for every call, not once at construction, so each fragment injected
    // gets whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.pot.FilterPotFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterPotFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
