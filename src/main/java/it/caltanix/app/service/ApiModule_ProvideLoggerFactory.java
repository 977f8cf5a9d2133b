/*
 * Supplies the HTTP logging interceptor from the module's provideLogger, which takes no inputs;
 * every get call invokes that method again instead of reusing an earlier result.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLoggerFactory implements Factory<HttpLoggingInterceptor> {
  public final ApiModule module;

  public ApiModule_ProvideLoggerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLogger(module);
  }

  public static ApiModule_ProvideLoggerFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggerFactory(module);
  }

  /**
   * A null interceptor from the module raises NullPointerException here.
   */
  public static HttpLoggingInterceptor provideLogger(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
