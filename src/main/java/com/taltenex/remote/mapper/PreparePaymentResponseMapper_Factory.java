/*
 * Dagger factory for PreparePaymentResponseMapper, which has no dependencies. Each get() returns a
 * new mapper, and create() returns one shared factory.
 */
package com.taltenex.remote.mapper;

import dagger.internal.Factory;

public final class PreparePaymentResponseMapper_Factory implements Factory<PreparePaymentResponseMapper> {
  @Override
  public PreparePaymentResponseMapper get() {
    return newInstance();
  }

  public static PreparePaymentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreparePaymentResponseMapper newInstance() {
    return new PreparePaymentResponseMapper();
  }

  /**
   * Loaded only on first access, so the shared factory is created lazily through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final PreparePaymentResponseMapper_Factory INSTANCE = new PreparePaymentResponseMapper_Factory();
  }
}
