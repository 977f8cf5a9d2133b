/*
 * Sets three fields on a PlantFamilyListFragment: the Android injector, the view-model factory and
 * the shared-preferences storage. Providers for all three are kept from construction.
 * injectMembers reads each one once and passes the value to a static setter. The first two setters
 * come from the DaggerFragment and BaseFragment injectors, which accept this fragment as the type
 * they inject. The third is declared here.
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

public final class PlantFamilyListFragment_MembersInjector implements MembersInjector<PlantFamilyListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public PlantFamilyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<PlantFamilyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new PlantFamilyListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(PlantFamilyListFragment instance) {
    // Fields are filled in a fixed order: the Android injector, then the view-model factory, then
    // the field declared on this fragment. Each provider is queried exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance. It writes the argument
   * straight into the field with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("it.caltanix.app.ui.plant.PlantFamilyListFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(PlantFamilyListFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
