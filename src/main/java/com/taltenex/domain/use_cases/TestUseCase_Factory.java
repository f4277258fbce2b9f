/*
 * Builds TestUseCase objects for Dagger's Factory interface from seven javax.inject Providers, one
 * for each constructor dependency: an IO CoroutineDispatcher and six repositories. A caller gets
 * the factory through create or the constructor, which only store the providers. Each later get
 * call asks every provider for a value and hands the values, in order, to newInstance, which calls
 * the TestUseCase constructor. The stored providers are the only state kept between calls.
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

public final class TestUseCase_Factory implements Factory<TestUseCase> {
  /**
   * The factory keeps providers rather than resolved values, so each dependency is looked up again
   * on every get call. Whether that yields a fresh or a shared object is up to the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<PointHistoryRepository> pointHistoryRepositoryProvider;

  public TestUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider) {
    // Providers are stored without null checks. A null provider is only noticed as a
    // NullPointerException when get dereferences it.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.pointHistoryRepositoryProvider = pointHistoryRepositoryProvider;
  }

  @Override
  public TestUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked first and the
    // point history provider last. If any provider throws, the later ones are not called and no
    // TestUseCase is built. Each successful call returns a new TestUseCase.
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get(), localRepositoryProvider.get(), pointRepositoryProvider.get(), rewardRepositoryProvider.get(), loyaltySchemeRepositoryProvider.get(), pointHistoryRepositoryProvider.get());
  }

  /**
   * Static shortcut that behaves exactly like the constructor, taking the same seven providers in
   * the same order.
   */
  public static TestUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<PointHistoryRepository> pointHistoryRepositoryProvider) {
    return new TestUseCase_Factory(ioDispatcherProvider, userRepositoryProvider, localRepositoryProvider, pointRepositoryProvider, rewardRepositoryProvider, loyaltySchemeRepositoryProvider, pointHistoryRepositoryProvider);
  }

  /**
   * Builds a TestUseCase straight from dependencies already in hand, with no providers involved.
   * The parameter order here must match both the call in get and the TestUseCase constructor.
   */
  public static TestUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository, LocalRepository localRepository,
      PointRepository pointRepository, RewardRepository rewardRepository,
      LoyaltySchemeRepository loyaltySchemeRepository,
      PointHistoryRepository pointHistoryRepository) {
    return new TestUseCase(ioDispatcher, userRepository, localRepository, pointRepository, rewardRepository, loyaltySchemeRepository, pointHistoryRepository);
  }
}
