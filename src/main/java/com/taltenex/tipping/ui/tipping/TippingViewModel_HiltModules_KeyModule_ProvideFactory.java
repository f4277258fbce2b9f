/*
 * Exposes KeyModule's key string as a Dagger Factory whose single shared instance is created
 * lazily.
 */
package com.taltenex.tipping.ui.tipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(TippingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final TippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TippingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
