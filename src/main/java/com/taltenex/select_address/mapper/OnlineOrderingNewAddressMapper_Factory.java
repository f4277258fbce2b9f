/*
 * Supplies OnlineOrderingNewAddressMapper objects, which have no dependencies. The factory itself
 * is a single instance returned by create, but get does not cache and builds a new mapper each
 * time.
 */
package com.taltenex.select_address.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingNewAddressMapper_Factory implements Factory<OnlineOrderingNewAddressMapper> {
  @Override
  public OnlineOrderingNewAddressMapper get() {
    return newInstance();
  }

  public static OnlineOrderingNewAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingNewAddressMapper newInstance() {
    return new OnlineOrderingNewAddressMapper();
  }

  /**
   * Class loading makes INSTANCE lazy and single without synchronization.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingNewAddressMapper_Factory INSTANCE = new OnlineOrderingNewAddressMapper_Factory();
  }
}
