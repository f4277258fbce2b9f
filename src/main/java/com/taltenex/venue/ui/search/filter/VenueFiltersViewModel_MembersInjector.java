/*
 * Sets the event bus and error mapper on an already constructed VenueFiltersViewModel by
 * delegating both to BaseViewModel_MembersInjector, the same two steps the view-model factory
 * performs after construction. It holds only providers, so each injectMembers call asks them for
 * values at that moment.
 */
package com.taltenex.venue.ui.search.filter;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueFiltersViewModel_MembersInjector implements MembersInjector<VenueFiltersViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueFiltersViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<VenueFiltersViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueFiltersViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(VenueFiltersViewModel instance) {
    // The event bus is set before the error mapper, matching the order used in
    // VenueFiltersViewModel_Factory.get().
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
