/*
 * Assembles a SearchCardsViewModel in two stages. Four dependencies go into its constructor
 * through newInstance. Then an event bus and an embargo error mapper are set on the finished
 * object through the base view model's member injector. All six come from providers held in fields
 * and are fetched only when get runs, while create is a static shorthand for the constructor.
 */
package com.taltenex.my_cards.ui.my_cards_search;

import com.taltenex.base.BaseViewModel_MembersInjector;
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase;
import com.taltenex.events.error.EmbargoErrorMapper;
import com.taltenex.events.error.EventBus;
import com.taltenex.my_cards.domain.usecase.GetMyCardsUseCase;
import com.taltenex.my_cards.domain.usecase.GetOtherCardsUseCase;
import com.taltenex.ui_common.mapper.LoyaltyCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCardsViewModel_Factory implements Factory<SearchCardsViewModel> {
  private final Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider;

  private final Provider<GetOtherCardsUseCase> getOtherCardsUseCaseProvider;

  private final Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider;

  private final Provider<LoyaltyCardMapper> loyaltyCardMapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EmbargoErrorMapper> embargoErrorMapperProvider;

  /**
   * Only stores the providers and fetches nothing, so a provider that fails shows up only when get
   * is called.
   */
  public SearchCardsViewModel_Factory(Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider,
      Provider<GetOtherCardsUseCase> getOtherCardsUseCaseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    this.getMyCardsUseCaseProvider = getMyCardsUseCaseProvider;
    this.getOtherCardsUseCaseProvider = getOtherCardsUseCaseProvider;
    this.removeFromFavoriteUseCaseProvider = removeFromFavoriteUseCaseProvider;
    this.loyaltyCardMapperProvider = loyaltyCardMapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.embargoErrorMapperProvider = embargoErrorMapperProvider;
  }

  @Override
  public SearchCardsViewModel get() {
    // The constructor arguments are fetched first, in the order gmcuc, gocuc, rffuc, mapper,
    // because the two base fields can only be set once the instance exists.
    SearchCardsViewModel instance = newInstance(getMyCardsUseCaseProvider.get(), getOtherCardsUseCaseProvider.get(), removeFromFavoriteUseCaseProvider.get(), loyaltyCardMapperProvider.get());
    // The event bus is set before the error mapper, and the object is returned only after both
    // steps, so an instance returned from get has both base fields set.
    BaseViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseViewModel_MembersInjector.injectEmbargoErrorMapper(instance, embargoErrorMapperProvider.get());
    return instance;
  }

  public static SearchCardsViewModel_Factory create(
      Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider,
      Provider<GetOtherCardsUseCase> getOtherCardsUseCaseProvider,
      Provider<RemoveFromFavoriteUseCase> removeFromFavoriteUseCaseProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider, Provider<EventBus> eventBusProvider,
      Provider<EmbargoErrorMapper> embargoErrorMapperProvider) {
    return new SearchCardsViewModel_Factory(getMyCardsUseCaseProvider, getOtherCardsUseCaseProvider, removeFromFavoriteUseCaseProvider, loyaltyCardMapperProvider, eventBusProvider, embargoErrorMapperProvider);
  }

  /**
   * Skips the two base fields, so a caller using it directly must set the event bus and error
   * mapper itself, as get or SearchCardsViewModel_MembersInjector does.
   */
  public static SearchCardsViewModel newInstance(GetMyCardsUseCase gmcuc,
      GetOtherCardsUseCase gocuc, RemoveFromFavoriteUseCase rffuc,
      LoyaltyCardMapper loyaltyCardMapper) {
    return new SearchCardsViewModel(gmcuc, gocuc, rffuc, loyaltyCardMapper);
  }
}
