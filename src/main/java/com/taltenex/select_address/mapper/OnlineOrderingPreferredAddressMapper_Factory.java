/*
 * Makes OnlineOrderingPreferredAddressMapper objects with no constructor arguments. create always
 * hands back the same factory object, and get calls newInstance, so every request receives a
 * separate mapper.
 */
package com.taltenex.select_address.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingPreferredAddressMapper_Factory implements Factory<OnlineOrderingPreferredAddressMapper> {
  @Override
  public OnlineOrderingPreferredAddressMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPreferredAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingPreferredAddressMapper newInstance() {
    return new OnlineOrderingPreferredAddressMapper();
  }

  /**
   * INSTANCE is built when this holder is first loaded, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingPreferredAddressMapper_Factory INSTANCE = new OnlineOrderingPreferredAddressMapper_Factory();
  }
}
