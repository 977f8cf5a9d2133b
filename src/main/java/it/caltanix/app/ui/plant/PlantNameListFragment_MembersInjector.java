/*
 * Sets three fields on a PlantNameListFragment: the Android injector, the view-model factory and
 * the shared-preferences storage. The three providers are stored when the injector is built.
 * injectMembers resolves each once and assigns the results through static setters. Two of those
 * setters belong to the DaggerFragment and BaseFragment injectors, since the fragment is accepted
 * as their injected type. The storage setter is defined in this class.
 */
package it.caltanix.app.ui.plant;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlantNameListFragment_MembersInjector implements MembersInjector<PlantNameListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public PlantNameListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<PlantNameListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new PlantNameListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(PlantNameListFragment instance) {
    // The order is fixed: the Android injector first, the view-model factory second, and the
    // storage field declared on this fragment last. Each provider is asked for a value once per
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  /**
   * Public and static, so it works without an injector instance. It assigns the argument as given,
   * with no null check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("it.caltanix.app.ui.plant.PlantNameListFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(PlantNameListFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
