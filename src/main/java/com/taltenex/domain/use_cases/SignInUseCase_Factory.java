/*
 * Supplies SignInUseCase objects through Dagger's Factory interface. A dispatcher provider and a
 * UserRepository provider are kept in final fields. Each get() resolves both and passes them to
 * newInstance. Nothing is cached, so every get() builds a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignInUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // The dispatcher is resolved before the repository; a null provider fails here, not in the
    // constructor.
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignInUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  public static SignInUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new SignInUseCase(ioDispatcher, userRepository);
  }
}
