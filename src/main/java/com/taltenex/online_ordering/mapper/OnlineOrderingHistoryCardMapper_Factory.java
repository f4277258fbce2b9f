/*
 * Supplies OnlineOrderingHistoryCardMapper instances to Dagger from a single factory, as the
 * mapper's constructor takes nothing.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingHistoryCardMapper_Factory implements Factory<OnlineOrderingHistoryCardMapper> {
  @Override
  public OnlineOrderingHistoryCardMapper get() {
    return newInstance();
  }

  public static OnlineOrderingHistoryCardMapper_Factory create() {
    // Returns the same object on every call, created the first time InstanceHolder is initialised
    // rather than when this factory class loads.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingHistoryCardMapper newInstance() {
    return new OnlineOrderingHistoryCardMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingHistoryCardMapper_Factory INSTANCE = new OnlineOrderingHistoryCardMapper_Factory();
  }
}
