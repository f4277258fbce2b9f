/*
 * Sets the two base view model members, EventBus and EmbargoErrorMapper, on an already constructed
 * OfferDetailViewModel by delegating to BaseViewModel_MembersInjector. The providers are stored at
 * construction. Each injectMembers call resolves both of them afresh, so repeated calls can assign
 * new objects if the providers create them.
 */
package com.taltenex.venue.ui.offer_detail;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailViewModel_MembersInjector implements MembersInjector<OfferDetailViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OfferDetailViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<OfferDetailViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OfferDetailViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(OfferDetailViewModel instance) {
    // Same order as the factory's get, event bus before error mapper. If the first provider
    // throws, the mapper is left unset.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
