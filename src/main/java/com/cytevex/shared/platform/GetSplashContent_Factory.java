/*
 * Produces a fresh GetSplashContent on each get() call, using only its no-argument constructor.
 */
package com.cytevex.shared.platform;

import dagger.internal.Factory;

public final class GetSplashContent_Factory implements Factory<GetSplashContent> {
  @Override
  public GetSplashContent get() {
    return newInstance();
  }

  public static GetSplashContent_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GetSplashContent newInstance() {
    return new GetSplashContent();
  }

  /**
   * The factory itself is kept as one shared instance, initialized when this holder class is first
   * used.
   */
  public static final class SingletonHolder {
    public static final GetSplashContent_Factory INSTANCE = new GetSplashContent_Factory();
  }
}
