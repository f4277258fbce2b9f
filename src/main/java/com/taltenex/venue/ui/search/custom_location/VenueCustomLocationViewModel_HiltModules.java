/*
 * Registers VenueCustomLocationViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a set of keys, and BindsModule places the view model into a map under
 * that same string.
 */
package com.taltenex.venue.ui.search.custom_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VenueCustomLocationViewModel_HiltModules {
  private VenueCustomLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.search.custom_location.VenueCustomLocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must equal KeyModule's value character for character, or a lookup by that key
     * finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.search.custom_location.VenueCustomLocationViewModel")
    public abstract ViewModel binds(VenueCustomLocationViewModel vm);
  }
}
