/*
 * Exposes the GetInfoViewModel key string as a Factory<String>. get() delegates to provide(),
 * which null-checks the value from KeyModule.provide().
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder builds the single shared factory the first time create() reads INSTANCE,
   * following Java class initialization.
   */
  private static final class InstanceHolder {
    private static final GetInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
