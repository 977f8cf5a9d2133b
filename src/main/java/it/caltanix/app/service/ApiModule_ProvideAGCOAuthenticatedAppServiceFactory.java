/*
 * Supplies a Retrofit instance the same way as the unauthenticated variant, but also pulls an
 * AccessTokenAuthenticator. It passes the authenticator, the converter factory and the client
 * builder to the module's provideAGCOAuthenticatedAppService. Construction only stores the four
 * references, and each get call asks every provider again.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.caltanix.app.service.utils.AccessTokenAuthenticator;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideAGCOAuthenticatedAppServiceFactory implements Factory<Retrofit> {
  public final ApiModule module;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<AccessTokenAuthenticator> authenticatorProvider;

  public ApiModule_ProvideAGCOAuthenticatedAppServiceFactory(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the three provider calls left to right (converter, builder, authenticator)
    // before the module method runs, so an exception from any provider stops construction before
    // the module is reached.
    return provideAGCOAuthenticatedAppService(module, converterFactoryProvider.get(), clientBuilderProvider.get(), authenticatorProvider.get());
  }

  public static ApiModule_ProvideAGCOAuthenticatedAppServiceFactory create(ApiModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvideAGCOAuthenticatedAppServiceFactory(module, converterFactoryProvider, clientBuilderProvider, authenticatorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers of get never
   * receive a null Retrofit.
   */
  public static Retrofit provideAGCOAuthenticatedAppService(ApiModule instance,
      Converter.Factory converterFactory, OkHttpClient.Builder clientBuilder,
      AccessTokenAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAGCOAuthenticatedAppService(converterFactory, clientBuilder, authenticator));
  }
}
