/*
 * Produces OnlineOrderingDriverMapper objects for injection: get() builds through newInstance(),
 * and create() returns the one factory held in InstanceHolder.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingDriverMapper_Factory implements Factory<OnlineOrderingDriverMapper> {
  @Override
  public OnlineOrderingDriverMapper get() {
    return newInstance();
  }

  public static OnlineOrderingDriverMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingDriverMapper newInstance() {
    return new OnlineOrderingDriverMapper();
  }

  /**
   * Nested so INSTANCE is only built on first use of create().
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingDriverMapper_Factory INSTANCE = new OnlineOrderingDriverMapper_Factory();
  }
}
