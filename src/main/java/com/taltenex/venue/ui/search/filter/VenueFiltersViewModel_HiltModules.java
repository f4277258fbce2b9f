/*
 * Registers VenueFiltersViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule binds the view model into a
 * string-keyed map of ViewModel. The two literals must stay identical for the set entry to match
 * the map key.
 */
package com.taltenex.venue.ui.search.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VenueFiltersViewModel_HiltModules {
  private VenueFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.search.filter.VenueFiltersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.search.filter.VenueFiltersViewModel")
    public abstract ViewModel binds(VenueFiltersViewModel vm);
  }
}
