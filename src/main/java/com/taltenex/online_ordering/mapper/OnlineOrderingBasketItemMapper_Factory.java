/*
 * Supplies OnlineOrderingBasketItemMapper objects to Dagger. It has no dependencies, so it keeps
 * one factory in a lazily initialised holder.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingBasketItemMapper_Factory implements Factory<OnlineOrderingBasketItemMapper> {
  @Override
  public OnlineOrderingBasketItemMapper get() {
    return newInstance();
  }

  public static OnlineOrderingBasketItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingBasketItemMapper newInstance() {
    // Each call allocates a separate mapper, whether it comes from get() or from a direct caller.
    return new OnlineOrderingBasketItemMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingBasketItemMapper_Factory INSTANCE = new OnlineOrderingBasketItemMapper_Factory();
  }
}
