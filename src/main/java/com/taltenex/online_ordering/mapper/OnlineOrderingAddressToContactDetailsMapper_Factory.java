/*
 * Supplies OnlineOrderingAddressToContactDetailsMapper instances to Dagger from one shared
 * factory. This mapper type is what OnlineOrderingVenuesListHeaderMapper_Factory asks its provider
 * for.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingAddressToContactDetailsMapper_Factory implements Factory<OnlineOrderingAddressToContactDetailsMapper> {
  @Override
  public OnlineOrderingAddressToContactDetailsMapper get() {
    // Builds a fresh mapper on every call, not a cached one.
    return newInstance();
  }

  public static OnlineOrderingAddressToContactDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingAddressToContactDetailsMapper newInstance() {
    return new OnlineOrderingAddressToContactDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingAddressToContactDetailsMapper_Factory INSTANCE = new OnlineOrderingAddressToContactDetailsMapper_Factory();
  }
}
