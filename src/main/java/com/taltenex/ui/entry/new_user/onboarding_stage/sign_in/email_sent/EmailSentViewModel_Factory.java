/*
 * Builds EmailSentViewModel instances for Dagger. get() takes a SavedStateHandle from its
 * provider, constructs the view model through newInstance, and only then sets the inherited event
 * bus and embargo error mapper through BaseViewModel_MembersInjector. Every provider is queried
 * once per get() call.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSentViewModel_Factory implements Factory<EmailSentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public EmailSentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public EmailSentViewModel get() {
    // The SavedStateHandle is the only constructor argument. The two base fields are assigned
    // afterwards, so the constructor cannot use them.
    EmailSentViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory that holds the three providers; nothing is cached between
   * calls.
   */
  public static EmailSentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new EmailSentViewModel_Factory(savedStateHandleProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * This applies the constructor argument only. The caller must run the members injector if the
   * base fields are needed.
   */
  public static EmailSentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EmailSentViewModel(savedStateHandle);
  }
}
