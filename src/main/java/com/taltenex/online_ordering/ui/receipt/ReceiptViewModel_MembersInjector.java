/*
 * Sets the two fields ReceiptViewModel inherits, the event bus and embargo error mapper, on an
 * existing instance through BaseViewModel_MembersInjector. It performs the same member-injection
 * steps as ReceiptViewModel_Factory.get() but never constructs a view model or touches its six
 * constructor dependencies.
 */
package com.taltenex.online_ordering.ui.receipt;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptViewModel_MembersInjector implements MembersInjector<ReceiptViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public ReceiptViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<ReceiptViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ReceiptViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(ReceiptViewModel instance) {
    // Both providers are queried on every injectMembers call, so injecting one instance twice
    // replaces both fields with whatever the providers return then.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
