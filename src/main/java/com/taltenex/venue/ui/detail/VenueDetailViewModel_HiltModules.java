/*
 * Registers VenueDetailViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the instance to a String-keyed map of ViewModel, and KeyModule contributes the same name to
 * a set of strings.
 */
package com.taltenex.venue.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VenueDetailViewModel_HiltModules {
  private VenueDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide are identical literals, so
     * editing one without the other makes them diverge.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltenex.venue.ui.detail.VenueDetailViewModel")
    public abstract ViewModel binds(VenueDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltenex.venue.ui.detail.VenueDetailViewModel";
    }
  }
}
