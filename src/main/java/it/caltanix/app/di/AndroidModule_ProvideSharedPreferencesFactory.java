/*
 * A Dagger factory that produces a SharedPreferencesStorage: get takes a Context from the injected
 * provider and hands it to AndroidModule.provideSharedPreferences. The static helper does the null
 * check and accepts an explicit Context.
 */
package it.caltanix.app.di;

import android.content.Context;

import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesStorage> {
  public final AndroidModule module;

  /**
   * This provider is resolved only when get runs, so the Context is fetched on each call and not
   * at construction.
   */
  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferencesStorage provideSharedPreferences(AndroidModule instance,
      Context context) {
    // A null from the module method causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
