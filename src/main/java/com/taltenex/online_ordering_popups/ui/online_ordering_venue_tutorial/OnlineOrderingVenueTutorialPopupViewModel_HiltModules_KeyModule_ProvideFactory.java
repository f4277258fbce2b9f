/*
 * Supplies the tutorial view model's key string to Dagger. Both get() and the static provide()
 * return KeyModule.provide(), passed through Preconditions.checkNotNullFromProvides. create()
 * returns one shared instance, because the factory keeps no state.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineOrderingVenueTutorialPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineOrderingVenueTutorialPopupViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineOrderingVenueTutorialPopupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingVenueTutorialPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrderingVenueTutorialPopupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
