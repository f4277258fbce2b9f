/*
 * Exposes KeyModule.provide as a Dagger Factory of String; create always returns the one instance
 * held by InstanceHolder.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class is initialised on first use, so INSTANCE is built once, lazily, under
   * the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
