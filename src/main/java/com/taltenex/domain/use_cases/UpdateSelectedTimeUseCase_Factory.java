/*
 * Creates UpdateSelectedTimeUseCase objects from two providers, an IO CoroutineDispatcher and an
 * OnlineOrderingPreferencesRepository. Create or the constructor keeps them, and each get resolves
 * both and passes them to newInstance, which calls the use case constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSelectedTimeUseCase_Factory implements Factory<UpdateSelectedTimeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  public UpdateSelectedTimeUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    // Only references are stored. A null provider is first noticed as a NullPointerException
    // inside get.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public UpdateSelectedTimeUseCase get() {
    // The dispatcher is resolved first and the repository second. Each call returns a separate use
    // case object.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static UpdateSelectedTimeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new UpdateSelectedTimeUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * Usable directly when both dependencies are already resolved, with no providers involved.
   */
  public static UpdateSelectedTimeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new UpdateSelectedTimeUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
