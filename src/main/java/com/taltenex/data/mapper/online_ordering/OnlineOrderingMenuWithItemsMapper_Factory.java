/*
 * Builds OnlineOrderingMenuWithItemsMapper objects for the injection graph from two providers, one
 * for the menus mapper and one for the menu items mapper. The constructor or create stores the
 * providers. Each get call asks both providers for a value and hands the pair to newInstance,
 * which runs the mapper's constructor.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingMenuWithItemsMapper_Factory implements Factory<OnlineOrderingMenuWithItemsMapper> {
  /**
   * This provider is asked on every get call, because the factory keeps no mapper of its own.
   */
  private final Provider<OnlineOrderingMenusMapper> onlineOrderingMenusMapperProvider;

  private final Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider;

  public OnlineOrderingMenuWithItemsMapper_Factory(
      Provider<OnlineOrderingMenusMapper> onlineOrderingMenusMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider) {
    this.onlineOrderingMenusMapperProvider = onlineOrderingMenusMapperProvider;
    this.onlineOrderingMenuItemsMapperProvider = onlineOrderingMenuItemsMapperProvider;
  }

  @Override
  public OnlineOrderingMenuWithItemsMapper get() {
    // The arguments follow the constructor's order, with the menus mapper first. Each call yields
    // a new mapper object.
    return newInstance(onlineOrderingMenusMapperProvider.get(), onlineOrderingMenuItemsMapperProvider.get());
  }

  public static OnlineOrderingMenuWithItemsMapper_Factory create(
      Provider<OnlineOrderingMenusMapper> onlineOrderingMenusMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider) {
    return new OnlineOrderingMenuWithItemsMapper_Factory(onlineOrderingMenusMapperProvider, onlineOrderingMenuItemsMapperProvider);
  }

  /** Proxies {@link OnlineOrderingMenuWithItemsMapper#OnlineOrderingMenuWithItemsMapper(OnlineOrderingMenusMapper,
  OnlineOrderingMenuItemsMapper)}. */
  public static OnlineOrderingMenuWithItemsMapper newInstance(OnlineOrderingMenusMapper onlineOrderingMenusMapper,
      OnlineOrderingMenuItemsMapper onlineOrderingMenuItemsMapper) {
    return new OnlineOrderingMenuWithItemsMapper(onlineOrderingMenusMapper, onlineOrderingMenuItemsMapper);
  }
}
