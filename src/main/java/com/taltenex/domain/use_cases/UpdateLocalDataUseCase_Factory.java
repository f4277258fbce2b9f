/*
 * Creates UpdateLocalDataUseCase objects from two providers, an IO CoroutineDispatcher and a
 * LocalRepository. Create or the constructor stores them, and each get resolves both and passes
 * them to newInstance, which calls the use case constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateLocalDataUseCase_Factory implements Factory<UpdateLocalDataUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public UpdateLocalDataUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UpdateLocalDataUseCase get() {
    // The dispatcher is resolved before the repository. Each call yields a new
    // UpdateLocalDataUseCase.
    return newInstance(ioDispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static UpdateLocalDataUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new UpdateLocalDataUseCase_Factory(ioDispatcherProvider, localRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static UpdateLocalDataUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalRepository localRepository) {
    return new UpdateLocalDataUseCase(ioDispatcher, localRepository);
  }
}
