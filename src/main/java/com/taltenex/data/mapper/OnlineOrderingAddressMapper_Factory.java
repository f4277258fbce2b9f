/*
 * Supplies OnlineOrderingAddressMapper objects; the mapper takes no constructor arguments, so the
 * factory keeps no state and one copy from create() serves every caller.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingAddressMapper_Factory implements Factory<OnlineOrderingAddressMapper> {
  @Override
  public OnlineOrderingAddressMapper get() {
    // Not cached: each call makes a new mapper.
    return newInstance();
  }

  public static OnlineOrderingAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingAddressMapper newInstance() {
    return new OnlineOrderingAddressMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingAddressMapper_Factory INSTANCE = new OnlineOrderingAddressMapper_Factory();
  }
}
