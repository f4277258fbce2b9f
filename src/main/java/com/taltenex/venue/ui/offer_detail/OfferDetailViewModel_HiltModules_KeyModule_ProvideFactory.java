/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory. create always returns the
 * single instance kept in a nested holder class, which the JVM initialises on first access.
 * provide runs the value through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.taltenex.venue.ui.offer_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
