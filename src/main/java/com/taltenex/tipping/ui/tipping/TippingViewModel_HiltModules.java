/*
 * Registers TippingViewModel for Hilt's ViewModel lookup: BindsModule puts it into a String-keyed
 * map of ViewModel, and KeyModule adds the same class-name string to a set of keys.
 */
package com.taltenex.tipping.ui.tipping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TippingViewModel_HiltModules {
  private TippingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.tipping.ui.tipping.TippingViewModel")
    public abstract ViewModel binds(TippingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above character for character.
      return "com.taltenex.tipping.ui.tipping.TippingViewModel";
    }
  }
}
