/*
 * Supplies OnlineOrderingModifierItemMapper instances, the type
 * OnlineOrderingModifierMapper_Factory requests from its provider. The mapper needs no arguments,
 * so one shared factory is kept.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingModifierItemMapper_Factory implements Factory<OnlineOrderingModifierItemMapper> {
  @Override
  public OnlineOrderingModifierItemMapper get() {
    return newInstance();
  }

  public static OnlineOrderingModifierItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingModifierItemMapper newInstance() {
    // Each call allocates a separate mapper.
    return new OnlineOrderingModifierItemMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingModifierItemMapper_Factory INSTANCE = new OnlineOrderingModifierItemMapper_Factory();
  }
}
