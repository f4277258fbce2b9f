/*
 * Builds GetIAdditionalInfoViewModel instances for Dagger. get() takes a CreateAccountUseCase and
 * a SavedStateHandle from their providers and passes them to the constructor through newInstance.
 * It then sets the inherited event bus and embargo error mapper fields through
 * BaseViewModel_MembersInjector. Because constructor arguments come first and field injection
 * second, those two base fields are still unset while the constructor body runs. Each get() call
 * asks every provider again, so whether two view models share a dependency depends only on how
 * that provider is scoped.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.usecase.CreateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIAdditionalInfoViewModel_Factory implements Factory<GetIAdditionalInfoViewModel> {
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public GetIAdditionalInfoViewModel_Factory(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public GetIAdditionalInfoViewModel get() {
    GetIAdditionalInfoViewModel instance = newInstance(createAccountUseCaseProvider.get(), savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Each call wraps the four providers in a new factory and keeps no cache, so the factory itself
   * is not a singleton.
   */
  public static GetIAdditionalInfoViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new GetIAdditionalInfoViewModel_Factory(createAccountUseCaseProvider, savedStateHandleProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Only the constructor arguments are applied here. A view model built through this method alone
   * has no event bus or error mapper until something calls the members injector.
   */
  public static GetIAdditionalInfoViewModel newInstance(CreateAccountUseCase createAccountUseCase,
      SavedStateHandle savedStateHandle) {
    return new GetIAdditionalInfoViewModel(createAccountUseCase, savedStateHandle);
  }
}
