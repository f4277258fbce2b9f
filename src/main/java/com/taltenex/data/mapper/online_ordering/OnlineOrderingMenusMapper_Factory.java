/*
 * Supplies OnlineOrderingMenusMapper objects through its no-argument constructor. create returns
 * one shared factory, but each get call still makes a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingMenusMapper_Factory implements Factory<OnlineOrderingMenusMapper> {
  @Override
  public OnlineOrderingMenusMapper get() {
    return newInstance();
  }

  public static OnlineOrderingMenusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingMenusMapper#OnlineOrderingMenusMapper()}. */
  public static OnlineOrderingMenusMapper newInstance() {
    return new OnlineOrderingMenusMapper();
  }

  /**
   * INSTANCE is built once, on the first create call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingMenusMapper_Factory INSTANCE = new OnlineOrderingMenusMapper_Factory();
  }
}
