/*
 * Registers OnlineOrderingVenueTutorialPopupViewModel with Hilt through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a string set. Both literals must stay identical so the map key
 * and set entry agree.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineOrderingVenueTutorialPopupViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated; only the nested
   * modules are used.
   */
  private OnlineOrderingVenueTutorialPopupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial.OnlineOrderingVenueTutorialPopupViewModel")
    public abstract ViewModel binds(OnlineOrderingVenueTutorialPopupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial.OnlineOrderingVenueTutorialPopupViewModel";
    }
  }
}
