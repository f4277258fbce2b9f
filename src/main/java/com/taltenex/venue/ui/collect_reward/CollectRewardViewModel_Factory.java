/*
 * Builds CollectRewardViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get() call asks those providers for values, constructs the view model through
 * newInstance, and then sets the event bus and error mapper through BaseViewModel_MembersInjector.
 * Construction has to come first, because the members injector works on an instance that already
 * exists. create is a static route to the same constructor.
 */
package com.taltenex.venue.ui.collect_reward;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase;
import com.taltenex.venue.mapper.CollectRewardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectRewardViewModel_Factory implements Factory<CollectRewardViewModel> {
  /**
   * Providers are queried on every get() and not cached here, so whether two view models share a
   * dependency depends on how each provider is bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider;

  private final Provider<CollectRewardMapper> collectRewardMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public CollectRewardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider,
      Provider<CollectRewardMapper> collectRewardMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOfferDetailUseCaseProvider = getOfferDetailUseCaseProvider;
    this.collectRewardMapperProvider = collectRewardMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public CollectRewardViewModel get() {
    // Only these three values are constructor arguments. The event bus and error mapper are not
    // parameters of CollectRewardViewModel and are assigned after it exists.
    CollectRewardViewModel instance = newInstance(savedStateHandleProvider.get(), getOfferDetailUseCaseProvider.get(), collectRewardMapperProvider.get());
    // These two assignments run after the constructor returns, so the view model's constructor
    // cannot rely on the event bus or error mapper being set yet.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());

    return instance;
  }

  public static CollectRewardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider,
      Provider<CollectRewardMapper> collectRewardMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new CollectRewardViewModel_Factory(savedStateHandleProvider, getOfferDetailUseCaseProvider, collectRewardMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model from ready values without any providers. Unlike get(), it leaves the
   * event bus and error mapper unset, so a caller using it alone must inject them separately.
   */
  public static CollectRewardViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOfferDetailUseCase getOfferDetailUseCase, CollectRewardMapper collectRewardMapper) {
    return new CollectRewardViewModel(savedStateHandle, getOfferDetailUseCase, collectRewardMapper);
  }
}
