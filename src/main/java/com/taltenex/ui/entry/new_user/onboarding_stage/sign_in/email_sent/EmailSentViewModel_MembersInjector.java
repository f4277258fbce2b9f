/*
 * Sets the event bus and embargo error mapper fields that EmailSentViewModel inherits, on an
 * instance that is already built. injectMembers draws a fresh value from each provider per call
 * and passes it to BaseViewModel_MembersInjector, matching the two steps the factory runs after
 * construction.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSentViewModel_MembersInjector implements MembersInjector<EmailSentViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public EmailSentViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  public static MembersInjector<EmailSentViewModel> create(Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new EmailSentViewModel_MembersInjector(eventBusProvider, embargoErrorMapperProvider);
  }

  @Override
  public void injectMembers(EmailSentViewModel instance) {
    // The event bus is assigned before the error mapper. Injecting the same instance twice
    // overwrites both fields with the providers' current values.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
  }
}
