/*
 * Supplies GetOtherCardsUseCase instances to dependency injection. It works like the my-cards
 * factory, except that the loyalty scheme repository comes second, straight after the dispatcher.
 * The constructor stores six providers. get() resolves them and forwards the values through
 * newInstance to the use case constructor, and create() builds the factory from the same six
 * providers.
 */
package com.taltenex.my_cards.domain.usecase;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.PointHistoryRepository;
import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOtherCardsUseCase_Factory implements Factory<GetOtherCardsUseCase> {
  /**
   * Field order follows the constructor parameters of GetOtherCardsUseCase. That order differs
   * from GetMyCardsUseCase, even though both take the same six dependency types.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public GetOtherCardsUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public GetOtherCardsUseCase get() {
    // Each provider is queried once per call, in parameter order: dispatcher, loyalty scheme,
    // point history, venue, offer, online ordering. When editing, only the order needs care,
    // because the compiler rejects any swap between these distinct types.
    return newInstance(ioDispatcherProvider.get(), loyaltySchemeRepositoryProvider.get(), pointHistoryRepositoryProvider.get(), venueRepositoryProvider.get(), offerRepositoryProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static GetOtherCardsUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new GetOtherCardsUseCase_Factory(ioDispatcherProvider, loyaltySchemeRepositoryProvider, pointHistoryRepositoryProvider, venueRepositoryProvider, offerRepositoryProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Constructs directly, without providers, for callers that already hold all six values. It
   * returns a new object on every call.
   */
  public static GetOtherCardsUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LoyaltySchemeRepository loyaltySchemeRepository,
      PointHistoryRepository pointHistoryRepository, VenueRepository venueRepository,
      OfferRepository offerRepository, OnlineOrderingRepository onlineOrderingRepository) {
    return new GetOtherCardsUseCase(ioDispatcher, loyaltySchemeRepository, pointHistoryRepository, venueRepository, offerRepository, onlineOrderingRepository);
  }
}
