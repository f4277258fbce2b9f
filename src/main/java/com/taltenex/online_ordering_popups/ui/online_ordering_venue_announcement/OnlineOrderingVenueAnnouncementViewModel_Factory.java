/*
 * Builds OnlineOrderingVenueAnnouncementViewModel instances for Dagger. Each get() call pulls one
 * value from each of five providers and passes the first three to the view model constructor. It
 * then sets the event bus and embargo error mapper through BaseViewModel_MembersInjector.
 * Construction always comes before member injection, and every call makes a new view model.
 * Whether the dependencies inside it are shared depends only on the providers passed in.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase;
import com.taltenex.online_ordering_popups.mapper.OnlineOrderingVenueAnnouncementMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers instead of resolved values, so nothing is resolved when the factory is built;
 * each dependency is fetched on every get() call.
 */
public final class OnlineOrderingVenueAnnouncementViewModel_Factory implements Factory<OnlineOrderingVenueAnnouncementViewModel> {
  private final Provider<GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase> getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider;

  private final Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider;

  private final Provider<OnlineOrderingVenueAnnouncementMapper> onlineOrderingVenueAnnouncementMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public OnlineOrderingVenueAnnouncementViewModel_Factory(
      Provider<GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase> getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<OnlineOrderingVenueAnnouncementMapper> onlineOrderingVenueAnnouncementMapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider = getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
    this.onlineOrderingVenueAnnouncementMapperProvider = onlineOrderingVenueAnnouncementMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public OnlineOrderingVenueAnnouncementViewModel get() {
    // Argument order must match newInstance and the view model constructor: unread-announcement
    // use case, mark-as-read use case, then mapper. The event bus and error mapper are not
    // constructor parameters.
    OnlineOrderingVenueAnnouncementViewModel instance = newInstance(getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get(), onlineOrderingVenueAnnouncementMapperProvider.get());
    // The base-class fields are set only here, after the constructor has returned. Code running
    // inside the constructor therefore sees the event bus and embargo error mapper unset.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point that only keeps the five providers; none of them is called until
   * get() runs.
   */
  public static OnlineOrderingVenueAnnouncementViewModel_Factory create(
      Provider<GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase> getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider,
      Provider<OnlineOrderingVenueAnnouncementMapper> onlineOrderingVenueAnnouncementMapperProvider,
      Provider<EventBus> eventBusProvider, Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new OnlineOrderingVenueAnnouncementViewModel_Factory(getOldestUnreadOnlineOrderingVenueAnnouncementUseCaseProvider, markMessageAsReadUseCaseProvider, onlineOrderingVenueAnnouncementMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Builds the view model from already-resolved values but skips base-class injection, so a direct
   * caller must set the event bus and embargo error mapper itself.
   */
  public static OnlineOrderingVenueAnnouncementViewModel newInstance(
      GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase getOldestUnreadOnlineOrderingVenueAnnouncementUseCase,
      MarkMessageAsReadUseCase markMessageAsReadUseCase,
      OnlineOrderingVenueAnnouncementMapper onlineOrderingVenueAnnouncementMapper) {
    return new OnlineOrderingVenueAnnouncementViewModel(getOldestUnreadOnlineOrderingVenueAnnouncementUseCase, markMessageAsReadUseCase, onlineOrderingVenueAnnouncementMapper);
  }
}
