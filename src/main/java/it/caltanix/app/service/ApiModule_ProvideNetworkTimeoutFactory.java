/*
 * Supplies the network timeout value from the module's provideNetworkTimeout; this factory has no
 * dependencies besides the module.
 */
package it.caltanix.app.service;

import dagger.internal.Factory;

public final class ApiModule_ProvideNetworkTimeoutFactory implements Factory<Long> {
  public final ApiModule module;

  public ApiModule_ProvideNetworkTimeoutFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideNetworkTimeout(module);
  }

  public static ApiModule_ProvideNetworkTimeoutFactory create(ApiModule module) {
    return new ApiModule_ProvideNetworkTimeoutFactory(module);
  }

  /**
   * Returns a primitive long, so no null check is needed; get boxes the value into a Long.
   */
  public static long provideNetworkTimeout(ApiModule instance) {
    return instance.provideNetworkTimeout();
  }
}
