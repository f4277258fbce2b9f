/*
 * Registers MenuViewModel with Hilt's view model lookup. BindsModule puts the instance into a map
 * under its class name, and KeyModule adds the same string to a set, so the two strings must stay
 * identical.
 */
package com.taltenex.online_ordering.ui.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.online_ordering.ui.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.online_ordering.ui.menu.MenuViewModel";
    }
  }
}
