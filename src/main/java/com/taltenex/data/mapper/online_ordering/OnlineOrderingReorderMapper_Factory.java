/*
 * Builds OnlineOrderingReorderMapper objects from a single reorder item mapper provider. Each get
 * call takes a value from the provider and forwards it through newInstance to the constructor. The
 * factory stores only the provider.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingReorderMapper_Factory implements Factory<OnlineOrderingReorderMapper> {
  private final Provider<OnlineOrderingReorderItemMapper> onlineOrderingReorderItemMapperProvider;

  public OnlineOrderingReorderMapper_Factory(
      Provider<OnlineOrderingReorderItemMapper> onlineOrderingReorderItemMapperProvider) {
    this.onlineOrderingReorderItemMapperProvider = onlineOrderingReorderItemMapperProvider;
  }

  @Override
  public OnlineOrderingReorderMapper get() {
    // Each call yields a new reorder mapper. Whether the item mapper inside it is shared depends
    // on the provider.
    return newInstance(onlineOrderingReorderItemMapperProvider.get());
  }

  public static OnlineOrderingReorderMapper_Factory create(
      Provider<OnlineOrderingReorderItemMapper> onlineOrderingReorderItemMapperProvider) {
    return new OnlineOrderingReorderMapper_Factory(onlineOrderingReorderItemMapperProvider);
  }

  /** Proxies {@link OnlineOrderingReorderMapper#OnlineOrderingReorderMapper(OnlineOrderingReorderItemMapper)}. */
  public static OnlineOrderingReorderMapper newInstance(
      OnlineOrderingReorderItemMapper onlineOrderingReorderItemMapper) {
    return new OnlineOrderingReorderMapper(onlineOrderingReorderItemMapper);
  }
}
