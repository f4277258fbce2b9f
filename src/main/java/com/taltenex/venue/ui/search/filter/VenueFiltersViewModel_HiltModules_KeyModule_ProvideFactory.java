/*
 * Supplies the VenueFiltersViewModel key string from KeyModule.provide() and passes it through a
 * null check that throws if the value is null. The factory keeps no state, so create() returns one
 * shared instance, built when the nested InstanceHolder class is first loaded.
 */
package com.taltenex.venue.ui.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenueFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VenueFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VenueFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VenueFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
