/*
 * Provides the EmailSentViewModel key string as a Factory<String>. Both get() and the static
 * provide() return KeyModule.provide(), after checking it for null with
 * Preconditions.checkNotNullFromProvides.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailSentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one shared factory lazily, on the first read of INSTANCE from
   * create().
   */
  private static final class InstanceHolder {
    private static final EmailSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
