/*
 * Registers ChangePasswordViewModel with Hilt's view-model lookup through two Dagger modules that
 * share one key. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule
 * adds the same class-name string to a set of keys.
 */
package com.taltenex.settings.ui.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.settings.ui.change_password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the StringKey above exactly, since it is how the set entry
     * pairs with the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.settings.ui.change_password.ChangePasswordViewModel";
    }
  }
}
