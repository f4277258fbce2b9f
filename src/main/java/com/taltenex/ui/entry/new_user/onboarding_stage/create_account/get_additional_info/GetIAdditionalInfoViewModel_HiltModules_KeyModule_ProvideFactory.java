/*
 * Supplies the KeyModule class-name string to Dagger as a Factory<String>. Both get() and the
 * static provide() return KeyModule.provide(), after Preconditions.checkNotNullFromProvides has
 * checked it for null.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetIAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetIAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetIAdditionalInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java class initialization rules, the holder creates the one shared factory the first
   * time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GetIAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetIAdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
