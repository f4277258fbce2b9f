/*
 * Produces PreparePaymentAddressMapper objects that have no dependencies. One factory object is
 * shared through create, and get returns a new mapper on every call.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class PreparePaymentAddressMapper_Factory implements Factory<PreparePaymentAddressMapper> {
  @Override
  public PreparePaymentAddressMapper get() {
    return newInstance();
  }

  public static PreparePaymentAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link PreparePaymentAddressMapper#PreparePaymentAddressMapper()}. */
  public static PreparePaymentAddressMapper newInstance() {
    return new PreparePaymentAddressMapper();
  }

  /**
   * The JVM builds INSTANCE once, on its first access from create.
   */
  private static final class InstanceHolder {
    private static final PreparePaymentAddressMapper_Factory INSTANCE = new PreparePaymentAddressMapper_Factory();
  }
}
