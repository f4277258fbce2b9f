/*
 * Provides SetLanguageUseCase instances by combining a coroutine dispatcher and a settings
 * repository taken from providers. Unlike the user-based factories in this package it depends on
 * SettingsRepository. As with them, each get() call resolves both providers and builds a new use
 * case.
 */
package com.taltenex.settings.domain.usecase;

import com.taltenex.domain.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetLanguageUseCase_Factory implements Factory<SetLanguageUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetLanguageUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetLanguageUseCase get() {
    // The lookup happens on each call, so holding one factory does not pin a single use case
    // instance.
    return newInstance(ioDispatcherProvider.get(), settingsRepositoryProvider.get());
  }

  public static SetLanguageUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetLanguageUseCase_Factory(ioDispatcherProvider, settingsRepositoryProvider);
  }

  public static SetLanguageUseCase newInstance(CoroutineDispatcher ioDispatcher,
      SettingsRepository settingsRepository) {
    return new SetLanguageUseCase(ioDispatcher, settingsRepository);
  }
}
