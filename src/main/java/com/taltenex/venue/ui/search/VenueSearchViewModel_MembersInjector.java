/*
 * Performs member injection on a VenueSearchViewModel that already exists. It sets the event bus
 * and error mapper the class inherits by delegating to BaseViewModel_MembersInjector. This covers
 * objects built without the factory's get(), which runs the same two steps itself after
 * construction.
 */
package com.taltenex.venue.ui.search;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueSearchViewModel_MembersInjector implements MembersInjector<VenueSearchViewModel> {
  /**
   * Stored as providers, so each injectMembers call resolves the values at that time.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueSearchViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<VenueSearchViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueSearchViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(VenueSearchViewModel instance) {
    // A second call on the same object injects again with whatever the providers return then.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
