/*
 * Creates GetUserUseCase objects from a coroutine dispatcher and a user repository obtained
 * through providers. The factory keeps the providers, and get() resolves both on every call, so
 * two calls yield two separate use cases.
 */
package com.taltenex.settings.domain.usecase;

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

  /**
   * Static equivalent of the constructor; each call returns a new factory rather than a shared
   * one.
   */
  public static GetUserUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  public static GetUserUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    // The argument order, dispatcher then repository, follows GetUserUseCase's constructor.
    return new GetUserUseCase(ioDispatcher, userRepository);
  }
}
