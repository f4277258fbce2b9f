/*
 * Sets the base-class fields on a NotificationViewModel that already exists. injectMembers pulls
 * an EventBus and an EmbargoErrorMapper from the stored providers and passes each to
 * BaseViewModel_MembersInjector. These are the same two steps NotificationViewModel_Factory.get()
 * runs after construction.
 */
package com.taltenex.settings.ui.notification;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public NotificationViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<NotificationViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new NotificationViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Both providers are queried on every call, the event bus first and then the error mapper.
   */
  @Override
  public void injectMembers(NotificationViewModel instance) {
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
