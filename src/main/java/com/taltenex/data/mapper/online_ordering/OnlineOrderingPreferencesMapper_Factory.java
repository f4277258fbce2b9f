/*
 * Creates OnlineOrderingPreferencesMapper objects that have no dependencies. create returns a
 * single shared factory, and get delegates to newInstance for a new mapper each time.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingPreferencesMapper_Factory implements Factory<OnlineOrderingPreferencesMapper> {
  @Override
  public OnlineOrderingPreferencesMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPreferencesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingPreferencesMapper#OnlineOrderingPreferencesMapper()}. */
  public static OnlineOrderingPreferencesMapper newInstance() {
    return new OnlineOrderingPreferencesMapper();
  }

  /**
   * Class initialization of this nested holder builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingPreferencesMapper_Factory INSTANCE = new OnlineOrderingPreferencesMapper_Factory();
  }
}
