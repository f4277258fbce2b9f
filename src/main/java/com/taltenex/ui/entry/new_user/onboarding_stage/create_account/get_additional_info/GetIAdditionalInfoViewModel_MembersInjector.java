/*
 * Sets the two fields that GetIAdditionalInfoViewModel inherits from the base view model, the
 * event bus and the embargo error mapper, on an instance that has already been constructed.
 * injectMembers takes a fresh value from each provider on every call and hands it to
 * BaseViewModel_MembersInjector. These are the same two steps the factory's get() performs after
 * construction.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetIAdditionalInfoViewModel_MembersInjector implements MembersInjector<GetIAdditionalInfoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public GetIAdditionalInfoViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<GetIAdditionalInfoViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new GetIAdditionalInfoViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(GetIAdditionalInfoViewModel instance) {
    // The event bus is set before the error mapper. Calling this again on the same instance
    // overwrites both fields with new provider values.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
