/*
 * Supplies OnlineOrderingModifierItemMapper objects for injection. The factory holds no state, so
 * one shared copy serves all callers, while every get call constructs a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingModifierItemMapper_Factory implements Factory<OnlineOrderingModifierItemMapper> {
  @Override
  public OnlineOrderingModifierItemMapper get() {
    return newInstance();
  }

  public static OnlineOrderingModifierItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingModifierItemMapper#OnlineOrderingModifierItemMapper()}. */
  public static OnlineOrderingModifierItemMapper newInstance() {
    return new OnlineOrderingModifierItemMapper();
  }

  /**
   * The JVM creates INSTANCE once, the first time create reads it from this holder.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingModifierItemMapper_Factory INSTANCE = new OnlineOrderingModifierItemMapper_Factory();
  }
}
