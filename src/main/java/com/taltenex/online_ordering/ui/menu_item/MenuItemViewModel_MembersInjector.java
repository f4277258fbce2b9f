/*
 * Sets the event bus and embargo error mapper on an already built MenuItemViewModel by passing one
 * value from each provider to BaseViewModel_MembersInjector. These are the same two steps that
 * MenuItemViewModel_Factory.get runs after construction, so this class can complete an instance
 * built through MenuItemViewModel_Factory.newInstance.
 */
package com.taltenex.online_ordering.ui.menu_item;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuItemViewModel_MembersInjector implements MembersInjector<MenuItemViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MenuItemViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<MenuItemViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MenuItemViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Reads both providers on each call, so two injected instances can get different objects if the
   * providers return new ones.
   */
  @Override
  public void injectMembers(MenuItemViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
