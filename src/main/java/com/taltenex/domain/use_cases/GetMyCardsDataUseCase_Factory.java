/*
 * Supplies GetMyCardsDataUseCase objects through Dagger's Factory interface, wiring a dispatcher
 * to five repositories: offers, loyalty schemes, point history, rewards and points. The
 * constructor or create stores six providers. Each get() resolves every one of them and forwards
 * the values to newInstance, which calls the use case constructor. No instance is cached, so
 * repeated get() calls produce separate use cases.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.PointHistoryRepository;
import com.taltenex.domain.repositories.PointRepository;
import com.taltenex.domain.repositories.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetMyCardsDataUseCase_Factory implements Factory<GetMyCardsDataUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  /**
   * Stores the providers without checks; a null one is only noticed when get() dereferences it.
   */
  public GetMyCardsDataUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public GetMyCardsDataUseCase get() {
    // The six providers are queried left to right in this order, so any provider with side effects
    // runs in parameter order. Adding a repository means extending this call, create, the
    // constructor and newInstance at the same position.
    return newInstance(ioDispatcherProvider.get(), offerRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), pointHistoryRepositoryProvider.get(), rewardRepositoryProvider.get(), pointRepositoryProvider.get());
  }

  public static GetMyCardsDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new GetMyCardsDataUseCase_Factory(ioDispatcherProvider, offerRepositoryProvider, loyaltySchemeRepositoryProvider, pointHistoryRepositoryProvider, rewardRepositoryProvider, pointRepositoryProvider);
  }

  /**
   * Parameter order here must match the use case constructor: dispatcher first, then the offer,
   * loyalty scheme, point history, reward and point repositories.
   */
  public static GetMyCardsDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OfferRepository offerRepository, LoyaltySchemeRepository loyaltySchemeRepository,
      PointHistoryRepository pointHistoryRepository, RewardRepository rewardRepository,
      PointRepository pointRepository) {
    return new GetMyCardsDataUseCase(ioDispatcher, offerRepository, loyaltySchemeRepository, pointHistoryRepository, rewardRepository, pointRepository);
  }
}
