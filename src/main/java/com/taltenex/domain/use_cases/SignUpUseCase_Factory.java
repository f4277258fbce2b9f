/*
 * Supplies SignUpUseCase objects through Dagger's Factory interface. The constructor or create
 * stores a dispatcher provider and a UserRepository provider. On each call, get() resolves both
 * and hands them to newInstance. No instance is kept, so each get() returns a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignUpUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignUpUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * Usable without providers when both values are already resolved.
   */
  public static SignUpUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new SignUpUseCase(ioDispatcher, userRepository);
  }
}
