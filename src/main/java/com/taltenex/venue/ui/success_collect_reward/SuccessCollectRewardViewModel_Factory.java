/*
 * Builds SuccessCollectRewardViewModel instances from five providers in two stages. The
 * saved-state handle, the rate-the-app use case and the tipping use case go into the constructor,
 * and the event bus and error mapper are then set on the new instance through
 * BaseViewModel_MembersInjector. Each get() asks every provider again, and create() only stores
 * providers, so no dependency is resolved before the first get().
 */
package com.taltenex.venue.ui.success_collect_reward;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.DisplayRateTheAppUseCase;
import com.taltenex.venue.domain.usecase.DoesTippingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessCollectRewardViewModel_Factory implements Factory<SuccessCollectRewardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DisplayRateTheAppUseCase> displayRateTheAppUseCaseProvider;

  private final Provider<DoesTippingUseCase> doesTippingUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public SuccessCollectRewardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DisplayRateTheAppUseCase> displayRateTheAppUseCaseProvider,
      Provider<DoesTippingUseCase> doesTippingUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.displayRateTheAppUseCaseProvider = displayRateTheAppUseCaseProvider;
    this.doesTippingUseCaseProvider = doesTippingUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public SuccessCollectRewardViewModel get() {
    // The three constructor arguments are resolved left to right before the object exists, and the
    // two base-class members below can only be set once this instance has been returned.
    SuccessCollectRewardViewModel instance = newInstance(savedStateHandleProvider.get(), displayRateTheAppUseCaseProvider.get(), doesTippingUseCaseProvider.get());
    // These two steps repeat SuccessCollectRewardViewModel_MembersInjector.injectMembers in the
    // same order, so both paths leave the base members set the same way.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static SuccessCollectRewardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DisplayRateTheAppUseCase> displayRateTheAppUseCaseProvider,
      Provider<DoesTippingUseCase> doesTippingUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new SuccessCollectRewardViewModel_Factory(savedStateHandleProvider, displayRateTheAppUseCaseProvider, doesTippingUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Calling this directly yields a view model with its three constructor dependencies but without
   * the event bus or error mapper.
   */
  public static SuccessCollectRewardViewModel newInstance(SavedStateHandle savedStateHandle,
      DisplayRateTheAppUseCase displayRateTheAppUseCase, DoesTippingUseCase doesTippingUseCase) {
    return new SuccessCollectRewardViewModel(savedStateHandle, displayRateTheAppUseCase, doesTippingUseCase);
  }
}
