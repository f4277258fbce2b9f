/*
 * Supplies dependency-free OnlineOrderingVenuesMapper objects to Dagger through one shared factory
 * kept in a holder class.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingVenuesMapper_Factory implements Factory<OnlineOrderingVenuesMapper> {
  @Override
  public OnlineOrderingVenuesMapper get() {
    // Returns a distinct mapper on every call, built through newInstance.
    return newInstance();
  }

  public static OnlineOrderingVenuesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingVenuesMapper newInstance() {
    return new OnlineOrderingVenuesMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingVenuesMapper_Factory INSTANCE = new OnlineOrderingVenuesMapper_Factory();
  }
}
