/*
 * Sets three fields on a PotFamilyListFragment: the Android injector, the view-model factory and
 * the shared-preferences storage. The providers for all three are stored at construction.
 * injectMembers resolves each once and hands the value to a static setter. The first two setters
 * live in the DaggerFragment and BaseFragment injectors, which accept this fragment as their
 * injected type. The storage setter is declared here.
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

public final class PotFamilyListFragment_MembersInjector implements MembersInjector<PotFamilyListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public PotFamilyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<PotFamilyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new PotFamilyListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(PotFamilyListFragment instance) {
    // The order is fixed: the Android injector, then the view-model factory, then this fragment's
    // own storage field. Each provider is queried exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the argument
   * straight into the field with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("it.caltanix.app.ui.pot.PotFamilyListFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(PotFamilyListFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
