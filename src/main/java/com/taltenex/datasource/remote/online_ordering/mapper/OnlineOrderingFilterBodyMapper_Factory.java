/*
 * Builds OnlineOrderingFilterBodyMapper objects through its no-argument constructor, giving
 * callers a separate mapper on each get.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingFilterBodyMapper_Factory implements Factory<OnlineOrderingFilterBodyMapper> {
  @Override
  public OnlineOrderingFilterBodyMapper get() {
    return newInstance();
  }

  public static OnlineOrderingFilterBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingFilterBodyMapper newInstance() {
    return new OnlineOrderingFilterBodyMapper();
  }

  /**
   * Class initialization of this holder runs once and is thread-safe, so one factory is shared by
   * all create callers.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingFilterBodyMapper_Factory INSTANCE = new OnlineOrderingFilterBodyMapper_Factory();
  }
}
