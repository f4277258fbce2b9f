/*
 * Builds OnlineOrderingVenueTutorialPopupViewModel instances for Dagger. get() resolves five
 * providers and passes three of them to the constructor: the onboarding-message use case, its
 * mapper and the mark-as-read use case. It then sets the event bus and embargo error mapper
 * through BaseViewModel_MembersInjector. Every call makes a new view model that is fully wired
 * before it is returned.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnboardingMessageUseCase;
import com.taltenex.online_ordering_popups.mapper.GetOldestUndreadOnboardingMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each dependency is resolved lazily on every get() call rather
 * than at factory construction.
 */
public final class OnlineOrderingVenueTutorialPopupViewModel_Factory implements Factory<OnlineOrderingVenueTutorialPopupViewModel> {
  private final Provider<GetOldestUnreadOnboardingMessageUseCase> getOldestUnreadOnboardingMessageUseCaseProvider;

  private final Provider<GetOldestUndreadOnboardingMessageMapper> getOldestUndreadOnboardingMessageMapperProvider;

  private final Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OnlineOrderingVenueTutorialPopupViewModel_Factory(
      Provider<GetOldestUnreadOnboardingMessageUseCase> getOldestUnreadOnboardingMessageUseCaseProvider,
      Provider<GetOldestUndreadOnboardingMessageMapper> getOldestUndreadOnboardingMessageMapperProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getOldestUnreadOnboardingMessageUseCaseProvider = getOldestUnreadOnboardingMessageUseCaseProvider;
    this.getOldestUndreadOnboardingMessageMapperProvider = getOldestUndreadOnboardingMessageMapperProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OnlineOrderingVenueTutorialPopupViewModel get() {
    // The mapper comes second here, before the mark-as-read use case. This order differs from the
    // announcement factory and must match the tutorial view model's constructor.
    OnlineOrderingVenueTutorialPopupViewModel instance = newInstance(getOldestUnreadOnboardingMessageUseCaseProvider.get(), getOldestUndreadOnboardingMessageMapperProvider.get(), markMessageAsReadUseCaseProvider.get());
    // Injection runs after the constructor returns, so the event bus and embargo error mapper are
    // unset during construction.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point; it only stores the five providers and calls none of them.
   */
  public static OnlineOrderingVenueTutorialPopupViewModel_Factory create(
      Provider<GetOldestUnreadOnboardingMessageUseCase> getOldestUnreadOnboardingMessageUseCaseProvider,
      Provider<GetOldestUndreadOnboardingMessageMapper> getOldestUndreadOnboardingMessageMapperProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OnlineOrderingVenueTutorialPopupViewModel_Factory(getOldestUnreadOnboardingMessageUseCaseProvider, getOldestUndreadOnboardingMessageMapperProvider, markMessageAsReadUseCaseProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Constructs the view model from resolved values without base-class injection. A caller using
   * this directly must set the event bus and embargo error mapper itself.
   */
  public static OnlineOrderingVenueTutorialPopupViewModel newInstance(
      GetOldestUnreadOnboardingMessageUseCase getOldestUnreadOnboardingMessageUseCase,
      GetOldestUndreadOnboardingMessageMapper getOldestUndreadOnboardingMessageMapper,
      MarkMessageAsReadUseCase markMessageAsReadUseCase) {
    return new OnlineOrderingVenueTutorialPopupViewModel(getOldestUnreadOnboardingMessageUseCase, getOldestUndreadOnboardingMessageMapper, markMessageAsReadUseCase);
  }
}
