/*
 * Registers GetIAdditionalInfoViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetIAdditionalInfoViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private GetIAdditionalInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same text. Changing one
     * without the other leaves the map entry and the set entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info.GetIAdditionalInfoViewModel")
    public abstract ViewModel binds(GetIAdditionalInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info.GetIAdditionalInfoViewModel";
    }
  }
}
