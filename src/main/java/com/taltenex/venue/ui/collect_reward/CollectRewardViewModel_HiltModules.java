/*
 * Registers CollectRewardViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the instance into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.taltenex.venue.ui.collect_reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectRewardViewModel_HiltModules {
  private CollectRewardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide are the same literal, so changing
     * one without the other makes them differ.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.collect_reward.CollectRewardViewModel")
    public abstract ViewModel binds(CollectRewardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.collect_reward.CollectRewardViewModel";
    }
  }
}
