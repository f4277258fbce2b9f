/*
 * Registers OnlineOrderingVenueListViewModel with Hilt's view model lookup: BindsModule puts it
 * into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineOrderingVenueListViewModel_HiltModules {
  private OnlineOrderingVenueListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule exactly, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.online_ordering.ui.online_ordering_venue_list.OnlineOrderingVenueListViewModel")
    public abstract ViewModel binds(OnlineOrderingVenueListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.online_ordering.ui.online_ordering_venue_list.OnlineOrderingVenueListViewModel";
    }
  }
}
