/*
 * Sets the injected fields on a DashboardFragment that has already been created. injectMembers()
 * takes one value from each of three providers and applies them in sequence. First comes the
 * Android injector through the DaggerFragment helper, then the view model factory through the
 * BaseFragment helper. Last comes the SharedPreferencesStorage wrapper through
 * injectSharedPreferencesStorage(). The only difference from the login fragment's injector is that
 * last field, which holds a storage wrapper instead of a raw SharedPreferences.
 */
package it.caltanix.app.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public DashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each provider's get() is called once per injectMembers() call, so injecting the same
    // fragment twice writes whatever new values the providers return.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.dashboard.DashboardFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(DashboardFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    // Plain field write with no null check; a null from the provider leaves the fragment's storage
    // field null.
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
