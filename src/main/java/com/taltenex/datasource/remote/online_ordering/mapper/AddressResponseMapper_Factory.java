/*
 * Supplies AddressResponseMapper objects with no dependencies; get and newInstance both construct
 * a new mapper per call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class AddressResponseMapper_Factory implements Factory<AddressResponseMapper> {
  @Override
  public AddressResponseMapper get() {
    return newInstance();
  }

  public static AddressResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressResponseMapper newInstance() {
    return new AddressResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized by a call to create.
     */
    private static final AddressResponseMapper_Factory INSTANCE = new AddressResponseMapper_Factory();
  }
}
