/*
 * Supplies OnlineOrderingVenueAddressMapper objects that have no dependencies. get goes through
 * newInstance, so every call returns a new mapper, while create always returns the same factory.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingVenueAddressMapper_Factory implements Factory<OnlineOrderingVenueAddressMapper> {
  @Override
  public OnlineOrderingVenueAddressMapper get() {
    return newInstance();
  }

  public static OnlineOrderingVenueAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingVenueAddressMapper#OnlineOrderingVenueAddressMapper()}. */
  public static OnlineOrderingVenueAddressMapper newInstance() {
    return new OnlineOrderingVenueAddressMapper();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder during a create call.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingVenueAddressMapper_Factory INSTANCE = new OnlineOrderingVenueAddressMapper_Factory();
  }
}
