/*
 * Supplies OnlineOrderingChargesListMapper objects; the mapper has a no-argument constructor, so
 * the factory holds no state and create() returns one shared copy while get() builds anew.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingChargesListMapper_Factory implements Factory<OnlineOrderingChargesListMapper> {
  @Override
  public OnlineOrderingChargesListMapper get() {
    return newInstance();
  }

  public static OnlineOrderingChargesListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingChargesListMapper newInstance() {
    return new OnlineOrderingChargesListMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first create() call.
     */
    private static final OnlineOrderingChargesListMapper_Factory INSTANCE = new OnlineOrderingChargesListMapper_Factory();
  }
}
