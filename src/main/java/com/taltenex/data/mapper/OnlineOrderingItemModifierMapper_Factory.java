/*
 * Builds OnlineOrderingItemModifierMapper objects, which OnlineOrderingOrderItemMapper_Factory
 * pulls through its provider; each get() yields a new mapper and create() returns one shared,
 * stateless factory.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingItemModifierMapper_Factory implements Factory<OnlineOrderingItemModifierMapper> {
  @Override
  public OnlineOrderingItemModifierMapper get() {
    return newInstance();
  }

  /**
   * Returns one object on every call.
   */
  public static OnlineOrderingItemModifierMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingItemModifierMapper newInstance() {
    return new OnlineOrderingItemModifierMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingItemModifierMapper_Factory INSTANCE = new OnlineOrderingItemModifierMapper_Factory();
  }
}
