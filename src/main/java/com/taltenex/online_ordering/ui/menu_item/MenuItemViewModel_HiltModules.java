/*
 * Registers MenuItemViewModel with Hilt under its fully qualified class name. BindsModule adds the
 * view model to a String-keyed map of ViewModel bindings, and KeyModule adds the same name to a
 * set of strings.
 */
package com.taltenex.online_ordering.ui.menu_item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuItemViewModel_HiltModules {
  private MenuItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.online_ordering.ui.menu_item.MenuItemViewModel")
    public abstract ViewModel binds(MenuItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, or the set entry and the map entry would
      // no longer name the same view model.
      return "com.taltenex.online_ordering.ui.menu_item.MenuItemViewModel";
    }
  }
}
