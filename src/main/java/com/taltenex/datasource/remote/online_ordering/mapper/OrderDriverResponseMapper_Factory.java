/*
 * Provides OrderDriverResponseMapper objects, constructed without arguments; each get call yields
 * a new mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OrderDriverResponseMapper_Factory implements Factory<OrderDriverResponseMapper> {
  @Override
  public OrderDriverResponseMapper get() {
    return newInstance();
  }

  public static OrderDriverResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDriverResponseMapper newInstance() {
    return new OrderDriverResponseMapper();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE, and
   * the JVM runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final OrderDriverResponseMapper_Factory INSTANCE = new OrderDriverResponseMapper_Factory();
  }
}
