/*
 * Produces GetUserEmailUseCase instances for injection. It holds providers for a coroutine
 * dispatcher and a user repository and resolves both only when get() runs. Each call returns a new
 * use case built through newInstance.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUserEmailUseCase_Factory implements Factory<GetUserEmailUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency
   * lookup.
   */
  public GetUserEmailUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserEmailUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserEmailUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * Usable on its own when a dispatcher and a repository are already at hand.
   */
  public static GetUserEmailUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new GetUserEmailUseCase(ioDispatcher, userRepository);
  }
}
