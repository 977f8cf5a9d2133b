/*
 * Fills the injectable fields of a MainActivity from three Providers. injectMembers resolves each
 * provider once and sets the fields in order: the Android injector declared on
 * DaggerAppCompatActivity, the view model factory declared on BaseActivity, then MainActivity's
 * own shared preferences storage. The two superclass fields are set through static methods of
 * those classes' injectors, and only the last field is written here directly.
 */
package it.caltanix.app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.cytevex.platform.BaseActivity_MembersInjector;
import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesStorageProvider);
  }

  /**
   * Fields stay at their Java defaults until this runs, so it must be called before the activity
   * reads any of them.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesStorage(instance, sharedPreferencesStorageProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.sharedPreferencesStorage must not be private; the
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("it.caltanix.app.ui.MainActivity.sharedPreferencesStorage")
  public static void injectSharedPreferencesStorage(MainActivity instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    instance.sharedPreferencesStorage = sharedPreferencesStorage;
  }
}
