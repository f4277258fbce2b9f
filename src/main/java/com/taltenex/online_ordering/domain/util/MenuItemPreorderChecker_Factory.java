/*
 * Supplies MenuItemPreorderChecker instances to Dagger through a single shared factory, since the
 * checker's constructor takes no arguments.
 */
package com.taltenex.online_ordering.domain.util;

import dagger.internal.Factory;

public final class MenuItemPreorderChecker_Factory implements Factory<MenuItemPreorderChecker> {
  @Override
  public MenuItemPreorderChecker get() {
    return newInstance();
  }

  public static MenuItemPreorderChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemPreorderChecker newInstance() {
    return new MenuItemPreorderChecker();
  }

  /**
   * Initialised on create()'s first read of INSTANCE, so the factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MenuItemPreorderChecker_Factory INSTANCE = new MenuItemPreorderChecker_Factory();
  }
}
