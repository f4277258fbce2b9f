/*
 * Supplies HasTrialExpiredUseCase objects through Dagger's Factory interface, combining a
 * dispatcher with a UserRepository and a LocalRepository. The three providers are stored once.
 * Each get() resolves all three and forwards them to newInstance, which calls the use case
 * constructor, so every get() yields a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HasTrialExpiredUseCase_Factory implements Factory<HasTrialExpiredUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public HasTrialExpiredUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HasTrialExpiredUseCase get() {
    // Providers are queried in parameter order: dispatcher, then user repository, then local
    // repository. A null provider fails here with a NullPointerException.
    return newInstance(ioDispatcherProvider.get(), userRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static HasTrialExpiredUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new HasTrialExpiredUseCase_Factory(ioDispatcherProvider, userRepositoryProvider, localRepositoryProvider);
  }

  /**
   * The user repository comes before the local repository here, matching the use case constructor.
   */
  public static HasTrialExpiredUseCase newInstance(CoroutineDispatcher ioDispatcher,
      UserRepository userRepository, LocalRepository localRepository) {
    return new HasTrialExpiredUseCase(ioDispatcher, userRepository, localRepository);
  }
}
