/*
 * Builds OfferDetailViewModel for Dagger in two stages. get asks five providers for constructor
 * arguments and calls newInstance. It then sets the EventBus and EmbargoErrorMapper base members
 * through BaseViewModel_MembersInjector. Here EventBus is not a constructor argument, so its
 * single provider is used only for member injection. The providers are stored at construction and
 * read only inside get.
 */
package com.taltenex.venue.ui.offer_detail;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.HasTrialExpiredUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.venue.domain.usecase.ClaimRewardUseCase;
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase;
import com.taltenex.venue.mapper.OfferDetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailViewModel_Factory implements Factory<OfferDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClaimRewardUseCase> claimRewardUseCaseProvider;

  private final Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider;

  private final Provider<OfferDetailMapper> offerDetailMapperProvider;

  private final Provider<HasTrialExpiredUseCase> hasTrialExpiredUseCaseProvider;

  /**
   * Feeds only the base-class member after construction, never the OfferDetailViewModel
   * constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OfferDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider,
      Provider<OfferDetailMapper> offerDetailMapperProvider,
      Provider<HasTrialExpiredUseCase> hasTrialExpiredUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.claimRewardUseCaseProvider = claimRewardUseCaseProvider;
    this.getOfferDetailUseCaseProvider = getOfferDetailUseCaseProvider;
    this.offerDetailMapperProvider = offerDetailMapperProvider;
    this.hasTrialExpiredUseCaseProvider = hasTrialExpiredUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OfferDetailViewModel get() {
    // The five providers are called left to right; one that throws stops the rest and leaves
    // nothing to inject into.
    OfferDetailViewModel instance = newInstance(savedStateHandleProvider.get(), claimRewardUseCaseProvider.get(), getOfferDetailUseCaseProvider.get(), offerDetailMapperProvider.get(), hasTrialExpiredUseCaseProvider.get());
    // Runs only after the constructor returns, so the constructor cannot rely on these two members
    // having been set by this factory.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * The argument order must match the public constructor. No two parameters share a type, so a
   * mix-up here fails to compile rather than silently swapping values.
   */
  public static OfferDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<GetOfferDetailUseCase> getOfferDetailUseCaseProvider,
      Provider<OfferDetailMapper> offerDetailMapperProvider,
      Provider<HasTrialExpiredUseCase> hasTrialExpiredUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OfferDetailViewModel_Factory(savedStateHandleProvider, claimRewardUseCaseProvider, getOfferDetailUseCaseProvider, offerDetailMapperProvider, hasTrialExpiredUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Constructs without member injection. An instance built here alone does not receive the base
   * EventBus and EmbargoErrorMapper; OfferDetailViewModel_MembersInjector.injectMembers sets them.
   */
  public static OfferDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ClaimRewardUseCase claimRewardUseCase, GetOfferDetailUseCase getOfferDetailUseCase,
      OfferDetailMapper offerDetailMapper, HasTrialExpiredUseCase hasTrialExpiredUseCase) {
    return new OfferDetailViewModel(savedStateHandle, claimRewardUseCase, getOfferDetailUseCase, offerDetailMapper, hasTrialExpiredUseCase);
  }
}
