/*
 * Produces OnlineOrderingPreorderTimeMapper objects through the no-argument constructor. The
 * stateless factory is shared through create, and every get call returns a separate mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingPreorderTimeMapper_Factory implements Factory<OnlineOrderingPreorderTimeMapper> {
  @Override
  public OnlineOrderingPreorderTimeMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPreorderTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingPreorderTimeMapper#OnlineOrderingPreorderTimeMapper()}. */
  public static OnlineOrderingPreorderTimeMapper newInstance() {
    return new OnlineOrderingPreorderTimeMapper();
  }

  /**
   * The holder delays building INSTANCE until create first touches it, and the JVM does this only
   * once.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingPreorderTimeMapper_Factory INSTANCE = new OnlineOrderingPreorderTimeMapper_Factory();
  }
}
