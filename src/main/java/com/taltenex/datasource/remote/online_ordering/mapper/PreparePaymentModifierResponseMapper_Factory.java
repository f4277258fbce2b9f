/*
 * Supplies PreparePaymentModifierResponseMapper objects, which take no constructor arguments;
 * every get() call returns a newly constructed mapper from newInstance().
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class PreparePaymentModifierResponseMapper_Factory implements Factory<PreparePaymentModifierResponseMapper> {
  @Override
  public PreparePaymentModifierResponseMapper get() {
    return newInstance();
  }

  public static PreparePaymentModifierResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreparePaymentModifierResponseMapper newInstance() {
    return new PreparePaymentModifierResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * The lone factory instance shared by all create() callers; the JVM initializes this holder
     * class only on its first access.
     */
    private static final PreparePaymentModifierResponseMapper_Factory INSTANCE = new PreparePaymentModifierResponseMapper_Factory();
  }
}
