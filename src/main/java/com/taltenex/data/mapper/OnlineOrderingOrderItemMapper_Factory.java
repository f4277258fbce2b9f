/*
 * Builds OnlineOrderingOrderItemMapper objects, each wired with an
 * OnlineOrderingItemModifierMapper taken from the provider given to the constructor or create().
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingOrderItemMapper_Factory implements Factory<OnlineOrderingOrderItemMapper> {
  /**
   * Queried anew on every get(), never at construction.
   */
  private final Provider<OnlineOrderingItemModifierMapper> itemModifierMapperProvider;

  public OnlineOrderingOrderItemMapper_Factory(
      Provider<OnlineOrderingItemModifierMapper> itemModifierMapperProvider) {
    this.itemModifierMapperProvider = itemModifierMapperProvider;
  }

  @Override
  public OnlineOrderingOrderItemMapper get() {
    // Whether built mappers share one modifier mapper depends on how the provider is scoped; this
    // factory adds no caching.
    return newInstance(itemModifierMapperProvider.get());
  }

  public static OnlineOrderingOrderItemMapper_Factory create(
      Provider<OnlineOrderingItemModifierMapper> itemModifierMapperProvider) {
    return new OnlineOrderingOrderItemMapper_Factory(itemModifierMapperProvider);
  }

  public static OnlineOrderingOrderItemMapper newInstance(
      OnlineOrderingItemModifierMapper itemModifierMapper) {
    return new OnlineOrderingOrderItemMapper(itemModifierMapper);
  }
}
