/*
 * Supplies the key string from KeyModule.provide to Dagger as a Factory; get() and provide() both
 * return that constant, and create hands back one shared instance.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountAsGuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAccountAsGuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The checked value is a literal, so this null check never throws.
    return Preconditions.checkNotNullFromProvides(CreateAccountAsGuestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateAccountAsGuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountAsGuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
