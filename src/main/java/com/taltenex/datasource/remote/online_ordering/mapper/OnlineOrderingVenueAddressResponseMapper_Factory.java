/*
 * Supplies OnlineOrderingVenueAddressResponseMapper objects through the no-argument constructor;
 * get does no caching and returns a distinct mapper each call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingVenueAddressResponseMapper_Factory implements Factory<OnlineOrderingVenueAddressResponseMapper> {
  @Override
  public OnlineOrderingVenueAddressResponseMapper get() {
    return newInstance();
  }

  public static OnlineOrderingVenueAddressResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingVenueAddressResponseMapper newInstance() {
    // newInstance is public and static, so it can also build a mapper without a factory instance.
    return new OnlineOrderingVenueAddressResponseMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingVenueAddressResponseMapper_Factory INSTANCE = new OnlineOrderingVenueAddressResponseMapper_Factory();
  }
}
