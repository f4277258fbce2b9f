/*
 * Supplies MenuStateMapper instances, which take no dependencies; get and newInstance both call
 * the no-argument constructor, so each get returns a new mapper.
 */
package com.taltenex.online_ordering.ui.menu.mapper;

import dagger.internal.Factory;

public final class MenuStateMapper_Factory implements Factory<MenuStateMapper> {
  @Override
  public MenuStateMapper get() {
    return newInstance();
  }

  public static MenuStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuStateMapper newInstance() {
    return new MenuStateMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared stateless
   * factory is made once, on demand.
   */
  private static final class InstanceHolder {
    private static final MenuStateMapper_Factory INSTANCE = new MenuStateMapper_Factory();
  }
}
