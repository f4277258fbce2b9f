/*
 * Builds UpdatePointsDataUseCase objects from seven providers: an IO CoroutineDispatcher, offer,
 * point history, venue, reward and loyalty scheme repositories, and an EventBus from the error
 * events package. Creation goes through create or the constructor, which only store the providers.
 * Get resolves all seven and passes them to newInstance, which invokes the UpdatePointsDataUseCase
 * constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.PointHistoryRepository;
import com.taltenex.domain.repositories.RewardRepository;
import com.taltenex.domain.repositories.VenueRepository;
import com.taltenex.events.error.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdatePointsDataUseCase_Factory implements Factory<UpdatePointsDataUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  /**
   * The EventBus is resolved last and passed as the final constructor argument. Because it is a
   * Provider, it is asked again on each get.
   */
  private final Provider<EventBus> eventBusProvider;

  public UpdatePointsDataUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    // The order of these assignments has no effect. What matters is the argument order in get and
    // newInstance.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UpdatePointsDataUseCase get() {
    // Providers are called left to right: offer, then point history, then venue, and so on. A
    // throwing provider leaves the later ones uncalled and no use case is returned. Each
    // successful call returns a new object.
    return newInstance(ioDispatcherProvider.get(), offerRepositoryProvider.get(), pointHistoryRepositoryProvider.get(), venueRepositoryProvider.get(), rewardRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), eventBusProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same seven providers in the same order.
   */
  public static UpdatePointsDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UpdatePointsDataUseCase_Factory(ioDispatcherProvider, offerRepositoryProvider, pointHistoryRepositoryProvider, venueRepositoryProvider, rewardRepositoryProvider, loyaltySchemeRepositoryProvider, eventBusProvider);
  }

  /**
   * Construction path that skips providers. The order offer, point history, venue, reward, loyalty
   * scheme, event bus must match the UpdatePointsDataUseCase constructor.
   */
  public static UpdatePointsDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OfferRepository offerRepository, PointHistoryRepository pointHistoryRepository,
      VenueRepository venueRepository, RewardRepository rewardRepository,
      LoyaltySchemeRepository loyaltySchemeRepository, EventBus eventBus) {
    return new UpdatePointsDataUseCase(ioDispatcher, offerRepository, pointHistoryRepository, venueRepository, rewardRepository, loyaltySchemeRepository, eventBus);
  }
}
