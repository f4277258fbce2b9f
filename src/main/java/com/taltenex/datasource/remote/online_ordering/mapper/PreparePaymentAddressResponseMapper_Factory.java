/*
 * Supplies Dagger with PreparePaymentAddressResponseMapper objects, which need no dependencies;
 * get() and newInstance() build a new mapper per call, while create() returns one shared factory.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class PreparePaymentAddressResponseMapper_Factory implements Factory<PreparePaymentAddressResponseMapper> {
  @Override
  public PreparePaymentAddressResponseMapper get() {
    return newInstance();
  }

  public static PreparePaymentAddressResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreparePaymentAddressResponseMapper newInstance() {
    return new PreparePaymentAddressResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    private static final PreparePaymentAddressResponseMapper_Factory INSTANCE = new PreparePaymentAddressResponseMapper_Factory();
  }
}
