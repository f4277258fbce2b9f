/*
 * Supplies GetVenuePriceFormulaUseCase objects through Dagger's Factory interface. The constructor
 * stores three providers, get resolves dispatcher, ordering repository and preferences repository
 * in that order, and newInstance passes them unchanged to the use case constructor. The factory
 * holds no other state and returns a separate use case on every call.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVenuePriceFormulaUseCase_Factory implements Factory<GetVenuePriceFormulaUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * Stored providers are final, so a factory instance always draws from the same three sources.
   */
  public GetVenuePriceFormulaUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  /**
   * Each provider is asked once per call; the results are not reused by a later call.
   */
  @Override
  public GetVenuePriceFormulaUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  /**
   * Static constructor wrapper with the same argument order as the instance constructor.
   */
  public static GetVenuePriceFormulaUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new GetVenuePriceFormulaUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * Used when the dispatcher and both repositories are already resolved.
   */
  public static GetVenuePriceFormulaUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new GetVenuePriceFormulaUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository);
  }
}
