/*
 * Supplies the SuccessCollectRewardViewModel key string by calling KeyModule.provide() and passing
 * the result through a null check that throws on null. The factory keeps no state, so create()
 * returns the one instance built when the nested InstanceHolder class is first loaded.
 */
package com.taltenex.venue.ui.success_collect_reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessCollectRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessCollectRewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessCollectRewardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuccessCollectRewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessCollectRewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
