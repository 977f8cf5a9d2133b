/*
 * Supplies GetCurrentPosition objects to the dependency graph, building a new one on every get()
 * call instead of caching it.
 */
package com.cytevex.shared.platform;

import dagger.internal.Factory;

public final class GetCurrentPosition_Factory implements Factory<GetCurrentPosition> {
  @Override
  public GetCurrentPosition get() {
    return newInstance();
  }

  public static GetCurrentPosition_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GetCurrentPosition newInstance() {
    return new GetCurrentPosition();
  }

  /**
   * The holder class creates the single shared factory only when create() first reads INSTANCE.
   */
  public static final class SingletonHolder {
    public static final GetCurrentPosition_Factory INSTANCE = new GetCurrentPosition_Factory();
  }
}
