/*
 * Supplies OrderSummaryItemModifierMapper instances to Dagger. The mapper takes no arguments, so a
 * single lazily created factory is reused.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OrderSummaryItemModifierMapper_Factory implements Factory<OrderSummaryItemModifierMapper> {
  @Override
  public OrderSummaryItemModifierMapper get() {
    return newInstance();
  }

  public static OrderSummaryItemModifierMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryItemModifierMapper newInstance() {
    // Called by get() and usable directly; each call allocates a separate mapper.
    return new OrderSummaryItemModifierMapper();
  }

  private static final class InstanceHolder {
    private static final OrderSummaryItemModifierMapper_Factory INSTANCE = new OrderSummaryItemModifierMapper_Factory();
  }
}
