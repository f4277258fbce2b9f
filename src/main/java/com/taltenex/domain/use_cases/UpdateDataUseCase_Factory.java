/*
 * Supplies UpdateDataUseCase objects under Dagger's Factory contract from six stored providers: an
 * IO CoroutineDispatcher plus online ordering, venue, offer, reward and point history
 * repositories. The constructor or create captures the providers once. Each get then resolves all
 * six and hands them to newInstance, which invokes the UpdateDataUseCase constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.OfferRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.PointHistoryRepository;
import com.taltenex.domain.repositories.RewardRepository;
import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateDataUseCase_Factory implements Factory<UpdateDataUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * Holds the PointHistoryRepository provider under the name historyRepositoryProvider. It is
   * passed sixth, matching the historyRepository constructor parameter.
   */
  private final Provider<PointHistoryRepository> historyRepositoryProvider;

  public UpdateDataUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PointHistoryRepository> historyRepositoryProvider) {
    // Only references are copied here. No provider is called until get, so a provider that fails
    // does not surface while the factory is being built.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public UpdateDataUseCase get() {
    // Every call produces a distinct UpdateDataUseCase. Providers are queried left to right, and
    // an exception from one stops the rest from being queried.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), venueRepositoryProvider.get(), offerRepositoryProvider.get(), rewardRepositoryProvider.get(), historyRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments. Being static, it lets callers
   * obtain a factory without an existing instance.
   */
  public static UpdateDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PointHistoryRepository> historyRepositoryProvider) {
    return new UpdateDataUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, venueRepositoryProvider, offerRepositoryProvider, rewardRepositoryProvider, historyRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from ready dependencies without any provider, which is what
   * get does once it has resolved them.
   */
  public static UpdateDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository, VenueRepository venueRepository,
      OfferRepository offerRepository, RewardRepository rewardRepository,
      PointHistoryRepository historyRepository) {
    return new UpdateDataUseCase(ioDispatcher, onlineOrderingRepository, venueRepository, offerRepository, rewardRepository, historyRepository);
  }
}
