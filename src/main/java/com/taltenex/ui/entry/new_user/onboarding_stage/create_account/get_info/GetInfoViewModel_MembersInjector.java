/*
 * Sets the event bus and embargo error mapper fields that GetInfoViewModel inherits, on an
 * instance that already exists. Each injectMembers call pulls a new value from both providers and
 * delegates to BaseViewModel_MembersInjector, in the same order the factory uses.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetInfoViewModel_MembersInjector implements MembersInjector<GetInfoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public GetInfoViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<GetInfoViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new GetInfoViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(GetInfoViewModel instance) {
    // The event bus comes before the error mapper. A repeated call replaces both fields with
    // whatever the providers return at that moment.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
