/*
 * Creates MyCardsViewModel instances for dependency injection in two stages. get() first builds
 * the view model through newInstance from six provided values, among them the card response, the
 * favourite-removal and tutorial use cases, and the SavedStateHandle. It then sets two inherited
 * fields through BaseViewModel_MembersInjector: an EventBus and an EmbargoErrorMapper. The factory
 * holds eight providers, and two of them supply EventBus: one feeds the constructor and the other
 * feeds the inherited field.
 */
package com.taltenex.my_cards.ui.my_cards;

import androidx.lifecycle.SavedStateHandle;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.my_cards.domain.usecase.HasUnreadOnlineOrderingVenueAnnouncementUseCase;
import com.taltenex.my_cards.domain.usecase.ShouldShowMyCardsTutorialUseCase;
import com.taltenex.my_cards.ui.my_cards.response.GetMyCardsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardsViewModel_Factory implements Factory<MyCardsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetMyCardsResponse> getMyCardsResponseProvider;

  private final Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider;

  private final Provider<ShouldShowMyCardsTutorialUseCase> shouldShowMyCardsTutorialUseCaseProvider;

  private final Provider<HasUnreadOnlineOrderingVenueAnnouncementUseCase> hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This second EventBus provider is used only to inject the base class field. It is separate from
   * eventBusProvider, so the two calls may yield the same bus or different ones, depending on how
   * each provider is bound.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  public MyCardsViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<GetMyCardsResponse> getMyCardsResponseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<ShouldShowMyCardsTutorialUseCase> shouldShowMyCardsTutorialUseCaseProvider,
      Provider<HasUnreadOnlineOrderingVenueAnnouncementUseCase> hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider2,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.getMyCardsResponseProvider = getMyCardsResponseProvider;
    this.removeFromFavoriteUseCaseProvider = removeFromFavoriteUseCaseProvider;
    this.shouldShowMyCardsTutorialUseCaseProvider = shouldShowMyCardsTutorialUseCaseProvider;
    this.hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider = hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public MyCardsViewModel get() {
    // Construction must come first, because member injection needs an existing instance. As a
    // result, the two base fields are not yet set by this path while the MyCardsViewModel
    // constructor runs.
    MyCardsViewModel instance = newInstance(eventBusProvider.get(), getMyCardsResponseProvider.get(), removeFromFavoriteUseCaseProvider.get(), shouldShowMyCardsTutorialUseCaseProvider.get(), hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider.get(), savedStateHandleProvider.get());
    // Both injections run before the instance is returned. Any caller of get() therefore receives
    // a view model whose EventBus and EmbargoErrorMapper are already assigned.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider2.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in constructor order. Both EventBus providers have the same
   * type, so swapping them still compiles.
   */
  public static MyCardsViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<GetMyCardsResponse> getMyCardsResponseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<ShouldShowMyCardsTutorialUseCase> shouldShowMyCardsTutorialUseCaseProvider,
      Provider<HasUnreadOnlineOrderingVenueAnnouncementUseCase> hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider2,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new MyCardsViewModel_Factory(eventBusProvider, getMyCardsResponseProvider, removeFromFavoriteUseCaseProvider, shouldShowMyCardsTutorialUseCaseProvider, hasUnreadOnlineOrderingVenueAnnouncementUseCaseProvider, savedStateHandleProvider, eventBusProvider2, embargoErrorMapperProvider);
  }

  /**
   * Calls only the constructor. This path does not set the two base fields, so callers must inject
   * them separately, for example with MyCardsViewModel_MembersInjector.
   */
  public static MyCardsViewModel newInstance(EventBus eventBus,
      GetMyCardsResponse getMyCardsResponse, RemoveFromFavoriteUseCase removeFromFavoriteUseCase,
      ShouldShowMyCardsTutorialUseCase shouldShowMyCardsTutorialUseCase,
      HasUnreadOnlineOrderingVenueAnnouncementUseCase hasUnreadOnlineOrderingVenueAnnouncementUseCase,
      SavedStateHandle savedStateHandle) {
    return new MyCardsViewModel(eventBus, getMyCardsResponse, removeFromFavoriteUseCase, shouldShowMyCardsTutorialUseCase, hasUnreadOnlineOrderingVenueAnnouncementUseCase, savedStateHandle);
  }
}
