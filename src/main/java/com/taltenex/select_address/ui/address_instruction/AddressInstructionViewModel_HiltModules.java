/*
 * Registers AddressInstructionViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.taltenex.select_address.ui.address_instruction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressInstructionViewModel_HiltModules {
  private AddressInstructionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be the same string that KeyModule.provide returns, because both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.select_address.ui.address_instruction.AddressInstructionViewModel")
    public abstract ViewModel binds(AddressInstructionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.select_address.ui.address_instruction.AddressInstructionViewModel";
    }
  }
}
