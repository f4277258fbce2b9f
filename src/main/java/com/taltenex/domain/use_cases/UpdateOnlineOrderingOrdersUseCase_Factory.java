/*
 * Produces UpdateOnlineOrderingOrdersUseCase instances from three stored providers: an IO
 * CoroutineDispatcher, an OnlineOrderingRepository and a UserRepository. A factory is made through
 * create or the constructor. Get then resolves all three providers in that order and forwards the
 * values to newInstance, which calls the use case constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingOrdersUseCase_Factory implements Factory<UpdateOnlineOrderingOrdersUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateOnlineOrderingOrdersUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Fields are assigned without checks. A null provider surfaces as a NullPointerException only
    // when get runs.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateOnlineOrderingOrdersUseCase get() {
    // Nothing is cached here, so two get calls give two separate use case objects.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateOnlineOrderingOrdersUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateOnlineOrderingOrdersUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor: dispatcher first, then the online ordering
   * repository, then the user repository.
   */
  public static UpdateOnlineOrderingOrdersUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository, UserRepository userRepository) {
    return new UpdateOnlineOrderingOrdersUseCase(ioDispatcher, onlineOrderingRepository, userRepository);
  }
}
