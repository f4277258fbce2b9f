/*
 * Sets the two base view model members, EventBus and EmbargoErrorMapper, on an already constructed
 * LoyaltySchemeViewModel by delegating to BaseViewModel_MembersInjector. The providers are only
 * stored at construction. Each injectMembers call asks both of them for a value, so calling it
 * again may assign different objects if the providers return new ones.
 */
package com.taltenex.venue.ui.loyalty_scheme;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltySchemeViewModel_MembersInjector implements MembersInjector<LoyaltySchemeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public LoyaltySchemeViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<LoyaltySchemeViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new LoyaltySchemeViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(LoyaltySchemeViewModel instance) {
    // Same order as the factory's get: the event bus first, then the error mapper. A throw from
    // the first provider leaves the mapper unset.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
