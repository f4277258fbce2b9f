/*
 * Supplies OnlineOrderingModifierMapper instances to Dagger. Each one is built around an
 * OnlineOrderingModifierItemMapper obtained from the stored provider at the moment get() runs.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingModifierMapper_Factory implements Factory<OnlineOrderingModifierMapper> {
  private final Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider;

  public OnlineOrderingModifierMapper_Factory(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    // Stored without a null check, so a null provider fails only when get() calls it.
    this.onlineOrderingModifierItemMapperProvider = onlineOrderingModifierItemMapperProvider;
  }

  @Override
  public OnlineOrderingModifierMapper get() {
    return newInstance(onlineOrderingModifierItemMapperProvider.get());
  }

  public static OnlineOrderingModifierMapper_Factory create(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    // Returns a new factory on each call, unlike the holder-backed factories that take no
    // providers.
    return new OnlineOrderingModifierMapper_Factory(onlineOrderingModifierItemMapperProvider);
  }

  public static OnlineOrderingModifierMapper newInstance(
      OnlineOrderingModifierItemMapper onlineOrderingModifierItemMapper) {
    return new OnlineOrderingModifierMapper(onlineOrderingModifierItemMapper);
  }
}
