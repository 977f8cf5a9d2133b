/*
 * Fills the injectable fields of a ProfileFragment from four providers. The constructor, or
 * create, stores the providers. injectMembers then takes one value from each provider on every
 * call and hands it to a field setter. The Android injector and view-model factory are set through
 * the injectors of the supertypes, DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. After that, the two fields that ProfileFragment declares itself
 * are set through this class's static methods.
 */
package it.caltanix.app.ui.profile;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseFragment_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh. Whether
   * that yields a new or a shared instance depends on how each binding is scoped.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Inherited fields are set before the fragment's own, so the two fields declared on
    // ProfileFragment are written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("it.caltanix.app.ui.profile.ProfileFragment.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(ProfileFragment instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    // The field is written directly, so it must stay visible within this package and cannot be
    // private. The static form lets a caller set this one field without building a whole injector.
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  @InjectedFieldSignature("it.caltanix.app.ui.profile.ProfileFragment.sharedPreferences")
  public static void injectSharedPreferences(ProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
