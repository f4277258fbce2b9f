/*
 * Sets the two base view model fields on a SearchCardsViewModel that already exists, first the
 * event bus, then the embargo error mapper. Each is fetched from its provider on every
 * injectMembers call. These are the same steps that SearchCardsViewModel_Factory.get runs after
 * construction, so an object built by newInstance can be completed here.
 */
package com.taltenex.my_cards.ui.my_cards_search;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCardsViewModel_MembersInjector implements MembersInjector<SearchCardsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public SearchCardsViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<SearchCardsViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new SearchCardsViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(SearchCardsViewModel instance) {
    // The order matches the factory: the event bus is fetched and set before the error mapper's
    // provider is asked.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
