/*
 * Hands out OnlineOrderingOpeningHourMapper objects, each built by the no-argument constructor
 * through newInstance. Both get and newInstance give a new mapper on each call.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingOpeningHourMapper_Factory implements Factory<OnlineOrderingOpeningHourMapper> {
  @Override
  public OnlineOrderingOpeningHourMapper get() {
    return newInstance();
  }

  /**
   * This always returns the same factory object, since the factory has no fields.
   */
  public static OnlineOrderingOpeningHourMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingOpeningHourMapper#OnlineOrderingOpeningHourMapper()}. */
  public static OnlineOrderingOpeningHourMapper newInstance() {
    return new OnlineOrderingOpeningHourMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingOpeningHourMapper_Factory INSTANCE = new OnlineOrderingOpeningHourMapper_Factory();
  }
}
