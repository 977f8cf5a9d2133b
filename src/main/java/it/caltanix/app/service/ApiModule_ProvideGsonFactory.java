/*
 * Supplies the Gson instance by calling the module's provideGson, which takes no inputs; this
 * factory caches nothing, so every get call runs the module method again, and a null result is
 * turned into NullPointerException.
 */
package it.caltanix.app.service;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  public final ApiModule module;

  public ApiModule_ProvideGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApiModule_ProvideGsonFactory create(ApiModule module) {
    return new ApiModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
