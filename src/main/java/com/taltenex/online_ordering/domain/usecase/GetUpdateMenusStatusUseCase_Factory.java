/*
 * Supplies GetUpdateMenusStatusUseCase objects: get reads the dispatcher and the ordering
 * repository from the stored providers and hands them to newInstance. Each call constructs a
 * separate use case, and the factory keeps no state apart from the two providers.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUpdateMenusStatusUseCase_Factory implements Factory<GetUpdateMenusStatusUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public GetUpdateMenusStatusUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  /**
   * The dispatcher provider is queried before the repository provider; a failure in either aborts
   * construction.
   */
  @Override
  public GetUpdateMenusStatusUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static GetUpdateMenusStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new GetUpdateMenusStatusUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Direct construction path used when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static GetUpdateMenusStatusUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new GetUpdateMenusStatusUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
