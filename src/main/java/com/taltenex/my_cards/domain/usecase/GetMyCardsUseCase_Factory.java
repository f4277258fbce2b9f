/*
 * Supplies GetMyCardsUseCase instances to dependency injection. The constructor captures six
 * providers. get() asks each provider for a value in a fixed order and passes the results to
 * newInstance, which forwards them unchanged to the use case constructor. create() is the static
 * way to build the factory, and newInstance builds the use case from values the caller already
 * holds, with no providers involved.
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

public final class GetMyCardsUseCase_Factory implements Factory<GetMyCardsUseCase> {
  /**
   * The provider fields are final and set once by the constructor. The factory keeps no other
   * state, so one factory can serve any number of get() calls.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public GetMyCardsUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public GetMyCardsUseCase get() {
    // Argument order must match newInstance and the constructor: dispatcher, point history, venue,
    // offer, loyalty scheme, online ordering. The six dependencies all have different types, so
    // swapping two of them fails to compile instead of silently passing the wrong value.
    return newInstance(ioDispatcherProvider.get(), pointHistoryRepositoryProvider.get(), venueRepositoryProvider.get(), offerRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static GetMyCardsUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new GetMyCardsUseCase_Factory(ioDispatcherProvider, pointHistoryRepositoryProvider, venueRepositoryProvider, offerRepositoryProvider, loyaltySchemeRepositoryProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * This is the plain construction path with no provider lookups. Each call yields a new
   * GetMyCardsUseCase built from exactly the values passed in.
   */
  public static GetMyCardsUseCase newInstance(CoroutineDispatcher ioDispatcher,
      PointHistoryRepository pointHistoryRepository, VenueRepository venueRepository,
      OfferRepository offerRepository, LoyaltySchemeRepository loyaltySchemeRepository,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new GetMyCardsUseCase(ioDispatcher, pointHistoryRepository, venueRepository, offerRepository, loyaltySchemeRepository, onlineOrderingRepository);
  }
}
