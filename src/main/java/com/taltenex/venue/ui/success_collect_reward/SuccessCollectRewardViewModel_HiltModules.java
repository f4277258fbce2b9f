/*
 * Registers SuccessCollectRewardViewModel with Hilt's ViewModel lookup. KeyModule contributes its
 * fully qualified class name to a string set, and BindsModule maps that same string to the view
 * model as a ViewModel. The literal appears in both modules and must change in both together, or
 * the set entry stops matching the map key.
 */
package com.taltenex.venue.ui.success_collect_reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessCollectRewardViewModel_HiltModules {
  private SuccessCollectRewardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.success_collect_reward.SuccessCollectRewardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.success_collect_reward.SuccessCollectRewardViewModel")
    public abstract ViewModel binds(SuccessCollectRewardViewModel vm);
  }
}
