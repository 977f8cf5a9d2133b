/*
 * Hands out GetLocationNameFromPosition instances through the no-argument constructor, with no
 * caching, so two get() calls return two distinct objects.
 */
package com.cytevex.shared.platform;

import dagger.internal.Factory;

public final class GetLocationNameFromPosition_Factory implements Factory<GetLocationNameFromPosition> {
  @Override
  public GetLocationNameFromPosition get() {
    return newInstance();
  }

  /**
   * Every caller gets the same stateless factory, which the holder class creates lazily.
   */
  public static GetLocationNameFromPosition_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GetLocationNameFromPosition newInstance() {
    return new GetLocationNameFromPosition();
  }

  public static final class SingletonHolder {
    public static final GetLocationNameFromPosition_Factory INSTANCE = new GetLocationNameFromPosition_Factory();
  }
}
