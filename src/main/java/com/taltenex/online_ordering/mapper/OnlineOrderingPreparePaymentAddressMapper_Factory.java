/*
 * Supplies OnlineOrderingPreparePaymentAddressMapper instances to Dagger. The mapper's constructor
 * takes no arguments, so one shared factory is held in a nested holder class.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingPreparePaymentAddressMapper_Factory implements Factory<OnlineOrderingPreparePaymentAddressMapper> {
  @Override
  public OnlineOrderingPreparePaymentAddressMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPreparePaymentAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingPreparePaymentAddressMapper newInstance() {
    return new OnlineOrderingPreparePaymentAddressMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, when InstanceHolder is initialised, and reused after
     * that.
     */
    private static final OnlineOrderingPreparePaymentAddressMapper_Factory INSTANCE = new OnlineOrderingPreparePaymentAddressMapper_Factory();
  }
}
