/*
 * Fills in the two base-class members of an already built CreateAccountAsGuestViewModel by passing
 * values from its event bus and embargo error mapper providers to BaseViewModel_MembersInjector.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountAsGuestViewModel_MembersInjector implements MembersInjector<CreateAccountAsGuestViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public CreateAccountAsGuestViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<CreateAccountAsGuestViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new CreateAccountAsGuestViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(CreateAccountAsGuestViewModel instance) {
    // Each call reads both providers afresh, so injecting the same instance twice may hand it new
    // objects; the order matches what the view model factory's get() does after construction.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
