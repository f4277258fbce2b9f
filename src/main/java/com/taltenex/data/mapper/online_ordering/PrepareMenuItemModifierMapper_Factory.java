/*
 * Supplies PrepareMenuItemModifierMapper objects, which take no constructor arguments. create
 * shares one stateless factory, and each get call builds a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class PrepareMenuItemModifierMapper_Factory implements Factory<PrepareMenuItemModifierMapper> {
  @Override
  public PrepareMenuItemModifierMapper get() {
    return newInstance();
  }

  public static PrepareMenuItemModifierMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link PrepareMenuItemModifierMapper#PrepareMenuItemModifierMapper()}. */
  public static PrepareMenuItemModifierMapper newInstance() {
    return new PrepareMenuItemModifierMapper();
  }

  /**
   * INSTANCE is created lazily, once, when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final PrepareMenuItemModifierMapper_Factory INSTANCE = new PrepareMenuItemModifierMapper_Factory();
  }
}
