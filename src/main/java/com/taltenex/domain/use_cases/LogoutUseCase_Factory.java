/*
 * Supplies LogoutUseCase objects through Dagger's Factory interface, bringing together a
 * dispatcher and six repositories: user, local, point, reward, loyalty scheme and point history.
 * The constructor or create stores seven providers in final fields. Each get() resolves every one
 * of them and forwards the values to newInstance, which calls the use case constructor. Nothing is
 * cached, so each get() builds a separate use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.LoyaltySchemeRepository;
import com.taltenex.domain.repositories.PointHistoryRepository;
import com.taltenex.domain.repositories.PointRepository;
import com.taltenex.domain.repositories.RewardRepository;
import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  /**
   * Providers are stored without null checks; a missing one only shows up when get() dereferences
   * it.
   */
  public LogoutUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are evaluated left to right, so the seven providers are queried in exactly this
    // order on every call; a provider that throws stops the later ones from being asked.
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get(), localRepositoryProvider.get(), pointRepositoryProvider.get(), rewardRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), pointHistoryRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor, with the same parameter order.
   */
  public static LogoutUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider) {
    return new LogoutUseCase_Factory(ioDispatcherProvider, userRepositoryProvider, localRepositoryProvider, pointRepositoryProvider, rewardRepositoryProvider, loyaltySchemeRepositoryProvider, pointHistoryRepositoryProvider);
  }

  /**
   * This order differs from GetMyCardsDataUseCase's: the user and local repositories come first,
   * then point, reward, loyalty scheme and point history. Each type appears once, so passing
   * values in the wrong positions would not type-check against the use case constructor.
   */
  public static LogoutUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository, LocalRepository localRepository,
      PointRepository pointRepository, RewardRepository rewardRepository,
      LoyaltySchemeRepository loyaltySchemeRepository,
      PointHistoryRepository pointHistoryRepository) {
    return new LogoutUseCase(ioDispatcher, userRepository, localRepository, pointRepository, rewardRepository, loyaltySchemeRepository, pointHistoryRepository);
  }
}
