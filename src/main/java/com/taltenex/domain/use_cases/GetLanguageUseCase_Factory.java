/*
 * Supplies GetLanguageUseCase objects through Dagger's Factory interface. The stored dispatcher
 * and SettingsRepository providers are resolved on every get() and handed to newInstance, which
 * calls the use case constructor directly. No result is kept, so each get() returns a fresh use
 * case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLanguageUseCase_Factory implements Factory<GetLanguageUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetLanguageUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLanguageUseCase get() {
    return newInstance(ioDispatcherProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetLanguageUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetLanguageUseCase_Factory(ioDispatcherProvider, settingsRepositoryProvider);
  }

  /**
   * Takes already resolved values, so callers that hold a dispatcher and a repository can build
   * the use case without providers.
   */
  public static GetLanguageUseCase newInstance(CoroutineDispatcher ioDispatcher,
      SettingsRepository settingsRepository) {
    return new GetLanguageUseCase(ioDispatcher, settingsRepository);
  }
}
