/*
 * Turns a Gson instance into a Retrofit Converter.Factory by asking the Gson provider on each get
 * call and delegating to the module's provideConverter.
 */
package it.caltanix.app.service;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiModule_ProvideConverterFactory implements Factory<Converter.Factory> {
  public final ApiModule module;

  public final Provider<Gson> gsonProvider;

  public ApiModule_ProvideConverterFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverter(module, gsonProvider.get());
  }

  public static ApiModule_ProvideConverterFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideConverterFactory(module, gsonProvider);
  }

  /**
   * Rejects a null converter factory from the module with NullPointerException, so the Retrofit
   * factories in this package that take a Converter.Factory provider never receive null.
   */
  public static Converter.Factory provideConverter(ApiModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverter(gson));
  }
}
