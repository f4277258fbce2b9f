/*
 * Builds DisableMyCardsTutorialUseCase objects for dependency injection. The factory holds two
 * providers, and each get() pulls a dispatcher and a LocalRepository from them and hands both to
 * newInstance, which calls the constructor.
 */
package com.taltenex.my_cards.domain.usecase;

import com.taltenex.domain.repositories.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DisableMyCardsTutorialUseCase_Factory implements Factory<DisableMyCardsTutorialUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public DisableMyCardsTutorialUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DisableMyCardsTutorialUseCase get() {
    // Each call resolves both providers again and constructs a new use case. Whether the
    // dispatcher or repository is shared between use cases depends on how those providers are
    // scoped.
    return newInstance(ioDispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static DisableMyCardsTutorialUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new DisableMyCardsTutorialUseCase_Factory(ioDispatcherProvider, localRepositoryProvider);
  }

  public static DisableMyCardsTutorialUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalRepository localRepository) {
    return new DisableMyCardsTutorialUseCase(ioDispatcher, localRepository);
  }
}
