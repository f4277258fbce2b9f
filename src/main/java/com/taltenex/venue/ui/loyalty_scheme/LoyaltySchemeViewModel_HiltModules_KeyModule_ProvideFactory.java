/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory. create returns one shared
 * instance from a nested holder class, which the JVM initialises on first access. provide passes
 * the value through Preconditions.checkNotNullFromProvides, which throws if it is null.
 */
package com.taltenex.venue.ui.loyalty_scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltySchemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltySchemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltySchemeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltySchemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltySchemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
