/*
 * Exposes KeyModule's key string to Dagger as a Factory. create() returns one shared instance kept
 * in a holder class, and provide() rejects a null result from the module with an exception.
 */
package com.taltenex.venue.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenueSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VenueSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VenueSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the shared instance until create() first runs, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final VenueSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
