/*
 * Supplies OrderModelMapper objects with no dependencies. create() returns one factory stored in a
 * lazily loaded holder class, and get() constructs a new mapper per call.
 */
package com.taltenex.settings.mapper;

import dagger.internal.Factory;

public final class OrderModelMapper_Factory implements Factory<OrderModelMapper> {
  @Override
  public OrderModelMapper get() {
    return newInstance();
  }

  public static OrderModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModelMapper newInstance() {
    return new OrderModelMapper();
  }

  private static final class InstanceHolder {
    private static final OrderModelMapper_Factory INSTANCE = new OrderModelMapper_Factory();
  }
}
