/*
 * Supplies GetProfileUseCase instances by resolving a coroutine dispatcher and a user repository
 * from providers and passing them to the use case constructor. Nothing is cached: every get() call
 * looks up both providers afresh and builds a new use case.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // The dispatcher is resolved before the repository, matching newInstance's parameter order.
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetProfileUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping the providers.
   */
  public static GetProfileUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new GetProfileUseCase(ioDispatcher, userRepository);
  }
}
