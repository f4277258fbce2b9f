/*
 * Supplies OnlineOrderingSelectedAddressMapper objects to Dagger from one shared, lazily built
 * factory, as no dependencies are needed.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingSelectedAddressMapper_Factory implements Factory<OnlineOrderingSelectedAddressMapper> {
  @Override
  public OnlineOrderingSelectedAddressMapper get() {
    // Returns a new mapper per call; the factory itself holds no mapper.
    return newInstance();
  }

  public static OnlineOrderingSelectedAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingSelectedAddressMapper newInstance() {
    return new OnlineOrderingSelectedAddressMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingSelectedAddressMapper_Factory INSTANCE = new OnlineOrderingSelectedAddressMapper_Factory();
  }
}
