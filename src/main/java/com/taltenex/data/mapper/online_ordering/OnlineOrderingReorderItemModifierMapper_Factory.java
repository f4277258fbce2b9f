/*
 * Supplies OnlineOrderingReorderItemModifierMapper objects, which need no constructor arguments.
 * One stateless factory is shared through create, and each get call builds a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingReorderItemModifierMapper_Factory implements Factory<OnlineOrderingReorderItemModifierMapper> {
  @Override
  public OnlineOrderingReorderItemModifierMapper get() {
    return newInstance();
  }

  public static OnlineOrderingReorderItemModifierMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingReorderItemModifierMapper#OnlineOrderingReorderItemModifierMapper()}. */
  public static OnlineOrderingReorderItemModifierMapper newInstance() {
    return new OnlineOrderingReorderItemModifierMapper();
  }

  /**
   * On the first create call, the JVM initializes this holder and builds INSTANCE a single time.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingReorderItemModifierMapper_Factory INSTANCE = new OnlineOrderingReorderItemModifierMapper_Factory();
  }
}
