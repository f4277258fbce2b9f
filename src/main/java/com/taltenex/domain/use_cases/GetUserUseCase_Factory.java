/*
 * Supplies GetUserUseCase objects through Dagger's Factory interface. The constructor or create
 * keeps a dispatcher provider and a UserRepository provider. Each get() resolves both and hands
 * them to newInstance. No instance is retained, so every get() yields a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * Usable without providers when a dispatcher and a repository are already at hand.
   */
  public static GetUserUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new GetUserUseCase(ioDispatcher, userRepository);
  }
}
