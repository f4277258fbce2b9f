/*
 * Supplies the string from MenuItemViewModel_HiltModules.KeyModule.provide to the injection graph.
 * The value passes through Preconditions.checkNotNullFromProvides, which throws if the provides
 * method returns null.
 */
package com.taltenex.online_ordering.ui.menu_item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no fields, so one instance made by the holder class is shared by every caller.
   */
  public static MenuItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
