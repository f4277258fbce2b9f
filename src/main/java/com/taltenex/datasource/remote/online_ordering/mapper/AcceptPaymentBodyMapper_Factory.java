/*
 * Supplies AcceptPaymentBodyMapper objects through its no-argument constructor, handing out a
 * fresh mapper from each get or newInstance call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AcceptPaymentBodyMapper_Factory implements Factory<AcceptPaymentBodyMapper> {
  @Override
  public AcceptPaymentBodyMapper get() {
    return newInstance();
  }

  public static AcceptPaymentBodyMapper_Factory create() {
    // Every create call returns the same shared factory, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static AcceptPaymentBodyMapper newInstance() {
    return new AcceptPaymentBodyMapper();
  }

  private static final class InstanceHolder {
    private static final AcceptPaymentBodyMapper_Factory INSTANCE = new AcceptPaymentBodyMapper_Factory();
  }
}
