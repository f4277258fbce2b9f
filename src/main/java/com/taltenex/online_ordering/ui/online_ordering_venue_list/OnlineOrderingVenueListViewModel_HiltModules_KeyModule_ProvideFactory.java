/*
 * Supplies the view model's key string as a Dagger Factory, backed by one shared factory object
 * and a null check on the module's value.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineOrderingVenueListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineOrderingVenueListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(OnlineOrderingVenueListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingVenueListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrderingVenueListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
