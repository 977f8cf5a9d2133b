/*
 * A Dagger factory that supplies SharedPreferences by calling
 * AndroidModule.providePreferencesManagers through a static helper, which callers that hold only
 * the module can also use.
 */
package it.caltanix.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidePreferencesManagersFactory implements Factory<SharedPreferences> {
  public final AndroidModule module;

  public AndroidModule_ProvidePreferencesManagersFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // This class itself keeps no copy, so each call runs the module method again.
    return providePreferencesManagers(module);
  }

  public static AndroidModule_ProvidePreferencesManagersFactory create(AndroidModule module) {
    return new AndroidModule_ProvidePreferencesManagersFactory(module);
  }

  /**
   * Fails with a NullPointerException rather than returning null when the module's method gives
   * null.
   */
  public static SharedPreferences providePreferencesManagers(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManagers());
  }
}
