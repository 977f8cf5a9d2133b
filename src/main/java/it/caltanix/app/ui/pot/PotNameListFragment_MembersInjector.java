/*
 * Sets three fields on a PotNameListFragment: the Android injector, the view-model factory and the
 * shared-preferences storage. The three providers are kept from construction. injectMembers reads
 * each once and assigns the values through static setters. Two of them come from the
 * DaggerFragment and BaseFragment injectors, which accept this fragment as the type they inject.
 * The storage setter is defined in this class.
 */
package it.caltanix.app.ui.pot;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PotNameListFragment_MembersInjector implements MembersInjector<PotNameListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public PotNameListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<PotNameListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new PotNameListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(PotNameListFragment instance) {
    // The steps run in a fixed order: the Android injector first, the view-model factory second,
    // and the storage field declared on this fragment last. Each provider is asked for a value
    // once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  /**
   * Being public and static, it needs no injector instance. It assigns the given value as is, with
   * no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("it.caltanix.app.ui.pot.PotNameListFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(PotNameListFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
