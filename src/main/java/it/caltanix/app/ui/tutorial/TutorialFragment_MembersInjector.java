/*
 * Fills the injectable fields of a TutorialFragment from three providers kept by the constructor
 * or by create. Each injectMembers call takes one value from every provider. The Android injector
 * and view-model factory go through the supertypes' injectors, DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. The fragment's own sharedPreferencesStorage field is then set
 * through this class's static setter.
 */
package it.caltanix.app.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public TutorialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new TutorialFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // Supertype fields are set first, then the field declared on TutorialFragment. Each provider
    // is read at this point rather than at construction, so values reflect the bindings at
    // injection time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.tutorial.TutorialFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(TutorialFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    // Assigns the field directly, which requires it to be non-private and reachable from this
    // package.
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
