/*
 * Exposes KeyModule's key string to Dagger as a Factory. get() and provide() both return the
 * module's value, and a null result is rejected with an exception.
 */
package com.taltenex.venue.ui.search.custom_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenueCustomLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VenueCustomLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VenueCustomLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built only when create() first loads this holder, and class initialization
   * runs that once even if several threads call at the same time.
   */
  private static final class InstanceHolder {
    private static final VenueCustomLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueCustomLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
