/*
 * Supplies argument-free MenuLevelPreorderGenerator objects to Dagger from one shared factory.
 */
package com.taltenex.online_ordering.domain.util;

import dagger.internal.Factory;

public final class MenuLevelPreorderGenerator_Factory implements Factory<MenuLevelPreorderGenerator> {
  @Override
  public MenuLevelPreorderGenerator get() {
    // Builds a new generator on each call; the factory is shared, but its product is not.
    return newInstance();
  }

  public static MenuLevelPreorderGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLevelPreorderGenerator newInstance() {
    return new MenuLevelPreorderGenerator();
  }

  private static final class InstanceHolder {
    private static final MenuLevelPreorderGenerator_Factory INSTANCE = new MenuLevelPreorderGenerator_Factory();
  }
}
