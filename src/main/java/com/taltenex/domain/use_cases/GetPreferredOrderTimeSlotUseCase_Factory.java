/*
 * Supplies GetPreferredOrderTimeSlotUseCase objects through Dagger's Factory interface. A
 * dispatcher provider and an OnlineOrderingPreferencesRepository provider are kept in final
 * fields. Each get() resolves both and passes them to newInstance. Nothing is cached, so every
 * get() builds a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPreferredOrderTimeSlotUseCase_Factory implements Factory<GetPreferredOrderTimeSlotUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> preferencesRepositoryProvider;

  public GetPreferredOrderTimeSlotUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> preferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetPreferredOrderTimeSlotUseCase get() {
    // The dispatcher provider is queried before the preferences provider because Java evaluates
    // arguments left to right; a null provider surfaces here as a NullPointerException.
    return newInstance(ioDispatcherProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GetPreferredOrderTimeSlotUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> preferencesRepositoryProvider) {
    return new GetPreferredOrderTimeSlotUseCase_Factory(ioDispatcherProvider, preferencesRepositoryProvider);
  }

  /**
   * Bypasses providers for callers that already hold both values.
   */
  public static GetPreferredOrderTimeSlotUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository preferencesRepository) {
    return new GetPreferredOrderTimeSlotUseCase(ioDispatcher, preferencesRepository);
  }
}
