/*
 * Provides OnlineOrderingAddressMapper objects that take no arguments. create returns a single
 * shared factory, and each get call makes a fresh mapper through newInstance.
 */
package com.taltenex.select_address.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingAddressMapper_Factory implements Factory<OnlineOrderingAddressMapper> {
  @Override
  public OnlineOrderingAddressMapper get() {
    return newInstance();
  }

  public static OnlineOrderingAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingAddressMapper newInstance() {
    return new OnlineOrderingAddressMapper();
  }

  /**
   * The nested class defers creating the shared factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingAddressMapper_Factory INSTANCE = new OnlineOrderingAddressMapper_Factory();
  }
}
