/*
 * Registers VenueSearchViewModel with Hilt's view model lookup. KeyModule adds its fully qualified
 * class name to a set of keys, and BindsModule puts the view model into a map under that same
 * string.
 */
package com.taltenex.venue.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VenueSearchViewModel_HiltModules {
  private VenueSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.search.VenueSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, or a lookup by key finds no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.search.VenueSearchViewModel")
    public abstract ViewModel binds(VenueSearchViewModel vm);
  }
}
