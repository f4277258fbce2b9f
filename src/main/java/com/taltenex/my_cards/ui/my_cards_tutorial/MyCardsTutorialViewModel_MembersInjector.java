/*
 * Completes a MyCardsTutorialViewModel that was constructed elsewhere by setting its event bus and
 * then its embargo error mapper. Each is fetched from its provider on every injectMembers call.
 * These are the same two steps, in the same order, that MyCardsTutorialViewModel_Factory.get runs
 * after building the object.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardsTutorialViewModel_MembersInjector implements MembersInjector<MyCardsTutorialViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Only stores the providers, so a provider that fails is noticed when injectMembers runs, not
   * here.
   */
  public MyCardsTutorialViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<MyCardsTutorialViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MyCardsTutorialViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(MyCardsTutorialViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
