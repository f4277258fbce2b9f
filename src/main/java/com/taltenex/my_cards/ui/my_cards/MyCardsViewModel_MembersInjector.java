/*
 * Sets the two BaseViewModel fields, EventBus and EmbargoErrorMapper, on a MyCardsViewModel that
 * already exists. These are the same two assignments that MyCardsViewModel_Factory.get() makes
 * after construction.
 */
package com.taltenex.my_cards.ui.my_cards;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardsViewModel_MembersInjector implements MembersInjector<MyCardsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MyCardsViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<MyCardsViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MyCardsViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(MyCardsViewModel instance) {
    // Each call resolves both providers again and delegates the assignments to
    // BaseViewModel_MembersInjector, the same helper the view model factory uses. The instance
    // passed in must already be constructed.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
