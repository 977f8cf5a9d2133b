/*
 * Supplies a Retrofit instance on demand. It pulls a converter factory and an HTTP client builder
 * from their providers and hands both to the module's provideAGCOAppService method. The
 * constructor and the static create method only store the module and the providers, so no work
 * happens until get is called, and each get call repeats the whole lookup.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideAGCOAppServiceFactory implements Factory<Retrofit> {
  public final ApiModule module;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public ApiModule_ProvideAGCOAppServiceFactory(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideAGCOAppService(module, converterFactoryProvider.get(), clientBuilderProvider.get());
  }

  public static ApiModule_ProvideAGCOAppServiceFactory create(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new ApiModule_ProvideAGCOAppServiceFactory(module, converterFactoryProvider, clientBuilderProvider);
  }

  /**
   * Can be called without a factory instance; if the module returns null, this throws
   * NullPointerException so a null Retrofit never enters the object graph.
   */
  public static Retrofit provideAGCOAppService(ApiModule instance,
      Converter.Factory converterFactory, OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAGCOAppService(converterFactory, clientBuilder));
  }
}
