/*
 * Builds ConfirmEmailViewModel instances from five providers. get() passes a resend-email use
 * case, an email-confirmed use case and a SavedStateHandle to the constructor via newInstance. It
 * then hands the event bus and embargo error mapper to BaseViewModel_MembersInjector for the new
 * object. create wraps this class's constructor, and newInstance builds the view model from ready
 * values.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.usecase.IsEmailConfirmedUseCase;
import com.taltenex.usecase.ResendEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  private final Provider<IsEmailConfirmedUseCase> isEmailConfirmedUseCaseProvider;

  /**
   * Asked on every get(), like the others, so each new view model takes whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public ConfirmEmailViewModel_Factory(Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<IsEmailConfirmedUseCase> isEmailConfirmedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.isEmailConfirmedUseCaseProvider = isEmailConfirmedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public ConfirmEmailViewModel get() {
    // Constructor arguments are fetched left to right; the two base members follow only once the
    // instance exists, so the constructor does not receive them from this factory.
    ConfirmEmailViewModel instance = newInstance(
        resendEmailUseCaseProvider.get(), isEmailConfirmedUseCaseProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static ConfirmEmailViewModel_Factory create(
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<IsEmailConfirmedUseCase> isEmailConfirmedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new ConfirmEmailViewModel_Factory(resendEmailUseCaseProvider, isEmailConfirmedUseCaseProvider, savedStateHandleProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds without providers, so the result lacks the two base-class values that get() supplies.
   */
  public static ConfirmEmailViewModel newInstance(ResendEmailUseCase resendEmailUseCase,
      IsEmailConfirmedUseCase isEmailConfirmedUseCase, SavedStateHandle savedStateHandle) {
    return new ConfirmEmailViewModel(resendEmailUseCase, isEmailConfirmedUseCase, savedStateHandle);
  }
}
