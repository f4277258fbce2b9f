/*
 * Registers OrdersViewModel with Hilt. KeyModule adds its class name to a string set, and
 * BindsModule maps that same name to the view model in a ViewModel map.
 */
package com.taltenex.online_ordering.ui.orders;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey below, since the set entry and the map key pair up
      // by this name.
      return "com.taltenex.online_ordering.ui.orders.OrdersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.online_ordering.ui.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }
}
