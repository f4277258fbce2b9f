/*
 * Supplies OnlineOrderingPrepTimeMapper objects that have no dependencies. create shares one
 * factory object, while get and newInstance each construct a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingPrepTimeMapper_Factory implements Factory<OnlineOrderingPrepTimeMapper> {
  @Override
  public OnlineOrderingPrepTimeMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPrepTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingPrepTimeMapper#OnlineOrderingPrepTimeMapper()}. */
  public static OnlineOrderingPrepTimeMapper newInstance() {
    return new OnlineOrderingPrepTimeMapper();
  }

  /**
   * INSTANCE is made once, lazily, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingPrepTimeMapper_Factory INSTANCE = new OnlineOrderingPrepTimeMapper_Factory();
  }
}
