/*
 * Sets the base-class fields of an existing OrdersViewModel. injectMembers reads an EventBus and
 * an EmbargoErrorMapper from its providers and passes them to BaseViewModel_MembersInjector. This
 * matches the two steps OrdersViewModel_Factory.get() runs after construction.
 */
package com.taltenex.settings.ui.orders;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersViewModel_MembersInjector implements MembersInjector<OrdersViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OrdersViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<OrdersViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OrdersViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Each call takes new values from both providers, setting the event bus before the error mapper.
   */
  @Override
  public void injectMembers(OrdersViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
