/*
 * Registers OrdersViewModel with Hilt. BindsModule maps its fully qualified class name to the view
 * model as a ViewModel binding, and KeyModule adds that name to a set of strings.
 */
package com.taltenex.settings.ui.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide(), since both refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.settings.ui.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.settings.ui.orders.OrdersViewModel";
    }
  }
}
