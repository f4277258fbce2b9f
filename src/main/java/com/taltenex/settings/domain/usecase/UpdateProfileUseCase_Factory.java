/*
 * Makes UpdateProfileUseCase objects for injection from a provider of a coroutine dispatcher and a
 * provider of a user repository. The constructor only stores the providers. get() resolves them in
 * order and passes the results to newInstance, which calls the use case constructor and so gives a
 * new use case per call.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateProfileUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateProfileUseCase_Factory(ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * Callable without a factory, for code that already has both dependencies.
   */
  public static UpdateProfileUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new UpdateProfileUseCase(ioDispatcher, userRepository);
  }
}
