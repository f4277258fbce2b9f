/*
 * Supplies the announcement view model's key string to Dagger. Both get() and the static provide()
 * return KeyModule.provide(), passed through Preconditions.checkNotNullFromProvides. create()
 * hands back one shared instance, because the factory holds no state.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineOrderingVenueAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineOrderingVenueAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineOrderingVenueAnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingVenueAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrderingVenueAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
