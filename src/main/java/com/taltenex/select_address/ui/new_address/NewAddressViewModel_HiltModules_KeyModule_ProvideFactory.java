/*
 * Supplies the new-address view model's key string from KeyModule as a Dagger Factory, shared as a
 * single lazily created instance.
 */
package com.taltenex.select_address.ui.new_address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(NewAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on the first create() call, under the holder's class-initialization
   * lock.
   */
  private static final class InstanceHolder {
    private static final NewAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
