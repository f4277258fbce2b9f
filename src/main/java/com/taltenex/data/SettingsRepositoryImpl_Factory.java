/*
 * Produces SettingsRepositoryImpl for Dagger from a single SettingsCache provider, which get()
 * resolves on each call before newInstance constructs a new repository.
 */
package com.taltenex.data;

import com.taltenex.data.repository.language_repository.SettingsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsCache> settingsCacheProvider;

  public SettingsRepositoryImpl_Factory(Provider<SettingsCache> settingsCacheProvider) {
    this.settingsCacheProvider = settingsCacheProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(settingsCacheProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<SettingsCache> settingsCacheProvider) {
    return new SettingsRepositoryImpl_Factory(settingsCacheProvider);
  }

  /**
   * Skips the provider for callers that already hold a SettingsCache; get() delegates here as
   * well.
   */
  public static SettingsRepositoryImpl newInstance(SettingsCache settingsCache) {
    return new SettingsRepositoryImpl(settingsCache);
  }
}
