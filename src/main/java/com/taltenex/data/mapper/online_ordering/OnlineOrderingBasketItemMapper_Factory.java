/*
 * Supplies OnlineOrderingBasketItemMapper objects with no dependencies: each get() returns a newly
 * constructed mapper, while create() keeps handing back one factory held in InstanceHolder.
 */
package com.taltenex.data.mapper.online_ordering;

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
    return new OnlineOrderingBasketItemMapper();
  }

  /**
   * Loaded on first access, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingBasketItemMapper_Factory INSTANCE = new OnlineOrderingBasketItemMapper_Factory();
  }
}
