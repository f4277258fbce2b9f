/*
 * Sets the two base view model dependencies, the event bus and the embargo error mapper, on an
 * OnlineOrderingVenueListViewModel that already exists, delegating each one to
 * BaseViewModel_MembersInjector.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineOrderingVenueListViewModel_MembersInjector implements MembersInjector<OnlineOrderingVenueListViewModel> {
  /**
   * Only these two base dependencies are held here; the view model's own constructor arguments are
   * not touched by this injector.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OnlineOrderingVenueListViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<OnlineOrderingVenueListViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OnlineOrderingVenueListViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Resolves each provider once per call and sets the event bus before the error mapper, so
   * calling it twice asks both providers again and sets both values again.
   */
  @Override
  public void injectMembers(OnlineOrderingVenueListViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
