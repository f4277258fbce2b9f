/*
 * Performs member injection on an existing VenueCustomLocationViewModel. It sets the event bus and
 * error mapper the class inherits by delegating to BaseViewModel_MembersInjector. This serves
 * objects built outside the factory's get(), which repeats these two steps itself after
 * construction.
 */
package com.taltenex.venue.ui.search.custom_location;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueCustomLocationViewModel_MembersInjector implements MembersInjector<VenueCustomLocationViewModel> {
  /**
   * Held as providers, so values are resolved at each injectMembers call, not when this injector
   * is created.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public VenueCustomLocationViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<VenueCustomLocationViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new VenueCustomLocationViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(VenueCustomLocationViewModel instance) {
    // Calling injectMembers again on the same object injects whatever the providers return at that
    // later moment.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
