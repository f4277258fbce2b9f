/*
 * Supplies the event bus and embargo error mapper to an existing ConfirmEmailViewModel through
 * BaseViewModel_MembersInjector, the same two steps ConfirmEmailViewModel_Factory.get() runs after
 * construction.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmEmailViewModel_MembersInjector implements MembersInjector<ConfirmEmailViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public ConfirmEmailViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<ConfirmEmailViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ConfirmEmailViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailViewModel instance) {
    // Both providers are queried on each call, and the event bus goes first; keeping this order
    // the same as in the factory keeps the two paths alike.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
