/*
 * Builds an OkHttpClient.Builder from three inputs: a timeout, a logging interceptor and
 * shared-preferences storage. Each input is taken from its provider inside get and passed to the
 * module's provideOkHttpClientBuilder. Both Retrofit factories in this package take an
 * OkHttpClient.Builder provider, so changing these inputs can affect both. Construction stores
 * references only, and each get call resolves all three providers again.
 */
package it.caltanix.app.service;

import com.cytevex.shared.persistance.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final ApiModule module;

  public final Provider<Long> timeoutProvider;

  public final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  public final Provider<SharedPreferencesStorage> storageProvider;

  public ApiModule_ProvideOkHttpClientBuilderFactory(ApiModule module,
      Provider<Long> timeoutProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.timeoutProvider = timeoutProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The Long from timeoutProvider is unboxed to long for the static call, so a null timeout
    // would throw NullPointerException before the module runs.
    return provideOkHttpClientBuilder(module, timeoutProvider.get(), loggerInterceptorProvider.get(), storageProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientBuilderFactory create(ApiModule module,
      Provider<Long> timeoutProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider,
      Provider<SharedPreferencesStorage> storageProvider) {
    return new ApiModule_ProvideOkHttpClientBuilderFactory(module, timeoutProvider, loggerInterceptorProvider, storageProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(ApiModule instance, long timeout,
      HttpLoggingInterceptor loggerInterceptor, SharedPreferencesStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(timeout, loggerInterceptor, storage));
  }
}
