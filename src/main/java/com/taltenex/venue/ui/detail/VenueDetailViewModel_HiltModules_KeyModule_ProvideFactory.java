/*
 * Exposes the VenueDetailViewModel key string as a Factory. get and provide both call
 * KeyModule.provide and pass its result through checkNotNullFromProvides, which fails on null.
 * create always hands back one shared instance.
 */
package com.taltenex.venue.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenueDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VenueDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VenueDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first touches this holder, so class initialisation makes
   * the single instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final VenueDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
