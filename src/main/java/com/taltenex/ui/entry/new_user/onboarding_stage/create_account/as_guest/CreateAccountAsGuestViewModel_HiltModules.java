/*
 * Holds two Dagger modules that register CreateAccountAsGuestViewModel: BindsModule puts it into a
 * map of ViewModel keyed by its qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountAsGuestViewModel_HiltModules {
  private CreateAccountAsGuestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string are the same literal, so the set entry matches the map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest.CreateAccountAsGuestViewModel")
    public abstract ViewModel binds(CreateAccountAsGuestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest.CreateAccountAsGuestViewModel";
    }
  }
}
