/*
 * Builds OnlineOrderingReorderItemMapper objects, each of which depends on one reorder item
 * modifier mapper. The provider is stored once. Each get call takes a modifier mapper from it and
 * passes it through newInstance to the constructor, giving a new reorder item mapper per call.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingReorderItemMapper_Factory implements Factory<OnlineOrderingReorderItemMapper> {
  private final Provider<OnlineOrderingReorderItemModifierMapper> onlineOrderingReorderItemModifierMapperProvider;

  public OnlineOrderingReorderItemMapper_Factory(
      Provider<OnlineOrderingReorderItemModifierMapper> onlineOrderingReorderItemModifierMapperProvider) {
    this.onlineOrderingReorderItemModifierMapperProvider = onlineOrderingReorderItemModifierMapperProvider;
  }

  @Override
  public OnlineOrderingReorderItemMapper get() {
    // The provider decides the modifier mapper's lifetime; this factory only forwards what the
    // provider returns.
    return newInstance(onlineOrderingReorderItemModifierMapperProvider.get());
  }

  public static OnlineOrderingReorderItemMapper_Factory create(
      Provider<OnlineOrderingReorderItemModifierMapper> onlineOrderingReorderItemModifierMapperProvider) {
    return new OnlineOrderingReorderItemMapper_Factory(onlineOrderingReorderItemModifierMapperProvider);
  }

  /** Proxies {@link OnlineOrderingReorderItemMapper#OnlineOrderingReorderItemMapper(OnlineOrderingReorderItemModifierMapper)}. */
  public static OnlineOrderingReorderItemMapper newInstance(
      OnlineOrderingReorderItemModifierMapper onlineOrderingReorderItemModifierMapper) {
    return new OnlineOrderingReorderItemMapper(onlineOrderingReorderItemModifierMapper);
  }
}
