/*
 * Exposes the view model's key string to Dagger as a Factory. get delegates to provide, which
 * calls KeyModule.provide and passes the result through a not-null check. create returns one
 * shared factory kept in a nested holder class.
 */
package com.taltenex.select_address.ui.address_instruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressInstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than inside the set it feeds.
    return Preconditions.checkNotNullFromProvides(AddressInstructionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressInstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressInstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
