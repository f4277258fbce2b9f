/*
 * Registers LoyaltySchemeViewModel for Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class name string. KeyModule adds that same string to a set
 * of keys. Because both literals are identical, a key taken from the set finds its map entry.
 */
package com.taltenex.venue.ui.loyalty_scheme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltySchemeViewModel_HiltModules {
  private LoyaltySchemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeViewModel")
    public abstract ViewModel binds(LoyaltySchemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeViewModel";
    }
  }
}
