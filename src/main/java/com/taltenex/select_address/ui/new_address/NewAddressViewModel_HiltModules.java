/*
 * Registers NewAddressViewModel with Dagger multibindings. BindsModule adds the instance to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.taltenex.select_address.ui.new_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewAddressViewModel_HiltModules {
  private NewAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.select_address.ui.new_address.NewAddressViewModel")
    public abstract ViewModel binds(NewAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the map key in BindsModule, so the set entry and the map entry
      // name one view model.
      return "com.taltenex.select_address.ui.new_address.NewAddressViewModel";
    }
  }
}
