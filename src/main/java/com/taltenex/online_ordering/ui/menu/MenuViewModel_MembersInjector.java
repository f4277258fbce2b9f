/*
 * Sets the two base view model members, the EventBus and the EmbargoErrorMapper, on a
 * MenuViewModel that has already been constructed. Both providers are resolved again on every call
 * to injectMembers.
 */
package com.taltenex.online_ordering.ui.menu;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MenuViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  /**
   * Only wraps the constructor. Neither provider is resolved until injectMembers runs.
   */
  public static MembersInjector<MenuViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MenuViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(MenuViewModel instance) {
    // Sets the event bus before the error mapper, the same order the factory's get uses. If a
    // provider throws, injection stops and any member after it stays unset.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
