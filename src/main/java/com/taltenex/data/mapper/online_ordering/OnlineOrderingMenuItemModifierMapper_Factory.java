/*
 * Builds OnlineOrderingMenuItemModifierMapper objects, each given an
 * OnlineOrderingModifierItemMapper from the provider passed in at construction; the factory stores
 * only that provider and no mappers.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingMenuItemModifierMapper_Factory implements Factory<OnlineOrderingMenuItemModifierMapper> {
  private final Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider;

  public OnlineOrderingMenuItemModifierMapper_Factory(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    this.onlineOrderingModifierItemMapperProvider = onlineOrderingModifierItemMapperProvider;
  }

  @Override
  public OnlineOrderingMenuItemModifierMapper get() {
    // Resolves the dependency per call, so mappers built here share a modifier item mapper only if
    // the provider returns the same one.
    return newInstance(onlineOrderingModifierItemMapperProvider.get());
  }

  public static OnlineOrderingMenuItemModifierMapper_Factory create(
      Provider<OnlineOrderingModifierItemMapper> onlineOrderingModifierItemMapperProvider) {
    // A new factory per call.
    return new OnlineOrderingMenuItemModifierMapper_Factory(onlineOrderingModifierItemMapperProvider);
  }

  public static OnlineOrderingMenuItemModifierMapper newInstance(
      OnlineOrderingModifierItemMapper onlineOrderingModifierItemMapper) {
    return new OnlineOrderingMenuItemModifierMapper(onlineOrderingModifierItemMapper);
  }
}
