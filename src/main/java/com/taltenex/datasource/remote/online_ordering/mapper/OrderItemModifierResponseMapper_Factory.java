/*
 * Creates OrderItemModifierResponseMapper objects with the no-argument constructor, one per call
 * to get or newInstance.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OrderItemModifierResponseMapper_Factory implements Factory<OrderItemModifierResponseMapper> {
  @Override
  public OrderItemModifierResponseMapper get() {
    return newInstance();
  }

  public static OrderItemModifierResponseMapper_Factory create() {
    // All callers share this one factory, since it carries no providers or other fields.
    return InstanceHolder.INSTANCE;
  }

  public static OrderItemModifierResponseMapper newInstance() {
    return new OrderItemModifierResponseMapper();
  }

  private static final class InstanceHolder {
    private static final OrderItemModifierResponseMapper_Factory INSTANCE = new OrderItemModifierResponseMapper_Factory();
  }
}
