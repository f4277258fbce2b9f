/*
 * Hands Dagger PreparePaymentBodyMapper objects with no dependencies; each get() call builds a new
 * mapper through newInstance().
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class PreparePaymentBodyMapper_Factory implements Factory<PreparePaymentBodyMapper> {
  @Override
  public PreparePaymentBodyMapper get() {
    return newInstance();
  }

  public static PreparePaymentBodyMapper_Factory create() {
    // Every call returns the same factory, held lazily in InstanceHolder and reused.
    return InstanceHolder.INSTANCE;
  }

  public static PreparePaymentBodyMapper newInstance() {
    return new PreparePaymentBodyMapper();
  }

  private static final class InstanceHolder {
    private static final PreparePaymentBodyMapper_Factory INSTANCE = new PreparePaymentBodyMapper_Factory();
  }
}
