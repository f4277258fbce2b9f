/*
 * Sets the two base-class dependencies, the event bus and embargo error mapper, on an
 * OnlineOrderingVenueTutorialPopupViewModel that is already constructed. injectMembers resolves
 * each provider once per call and delegates to BaseViewModel_MembersInjector, matching the
 * injection half of the factory's get(). The constructor dependencies are left as they are.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineOrderingVenueTutorialPopupViewModel_MembersInjector implements MembersInjector<OnlineOrderingVenueTutorialPopupViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OnlineOrderingVenueTutorialPopupViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers rely only on injectMembers.
   */
  public static MembersInjector<OnlineOrderingVenueTutorialPopupViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OnlineOrderingVenueTutorialPopupViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(OnlineOrderingVenueTutorialPopupViewModel instance) {
    // Sets the event bus first, then the error mapper. A repeated call replaces both fields with
    // newly provided values.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
