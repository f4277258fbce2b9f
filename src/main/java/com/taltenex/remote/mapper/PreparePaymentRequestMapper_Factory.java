/*
 * Dagger factory for PreparePaymentRequestMapper, which has no dependencies. Each get() returns a
 * new mapper, and create() returns one shared factory.
 */
package com.taltenex.remote.mapper;

import dagger.internal.Factory;

public final class PreparePaymentRequestMapper_Factory implements Factory<PreparePaymentRequestMapper> {
  @Override
  public PreparePaymentRequestMapper get() {
    return newInstance();
  }

  public static PreparePaymentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreparePaymentRequestMapper newInstance() {
    return new PreparePaymentRequestMapper();
  }

  /**
   * Loaded only on first access, so the shared factory is created lazily through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final PreparePaymentRequestMapper_Factory INSTANCE = new PreparePaymentRequestMapper_Factory();
  }
}
