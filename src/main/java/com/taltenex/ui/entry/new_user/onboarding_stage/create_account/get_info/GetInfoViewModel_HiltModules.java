/*
 * Registers GetInfoViewModel with Hilt using two Dagger modules. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetInfoViewModel_HiltModules {
  private GetInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay identical to the string returned by KeyModule.provide, or the map
     * entry and the set entry no longer refer to the same name.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info.GetInfoViewModel")
    public abstract ViewModel binds(GetInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info.GetInfoViewModel";
    }
  }
}
