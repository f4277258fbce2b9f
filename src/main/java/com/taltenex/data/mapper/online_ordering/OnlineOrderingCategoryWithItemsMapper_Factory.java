/*
 * Builds OnlineOrderingCategoryWithItemsMapper objects from two dependencies, a category mapper
 * and a menu items mapper, each drawn from its own provider. The menu items mapper itself needs an
 * availability mapper, which needs an opening hour mapper, so resolving through the factories
 * shown walks that whole chain on each get().
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingCategoryWithItemsMapper_Factory implements Factory<OnlineOrderingCategoryWithItemsMapper> {
  private final Provider<OnlineOrderingMenuCategoryMapper> onlineOrderingMenuCategoryMapperProvider;

  /**
   * Second dependency; like the first, resolved on every get().
   */
  private final Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider;

  public OnlineOrderingCategoryWithItemsMapper_Factory(
      Provider<OnlineOrderingMenuCategoryMapper> onlineOrderingMenuCategoryMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider) {
    this.onlineOrderingMenuCategoryMapperProvider = onlineOrderingMenuCategoryMapperProvider;
    this.onlineOrderingMenuItemsMapperProvider = onlineOrderingMenuItemsMapperProvider;
  }

  @Override
  public OnlineOrderingCategoryWithItemsMapper get() {
    // Arguments are evaluated left to right, so the category mapper is requested before the menu
    // items mapper.
    return newInstance(onlineOrderingMenuCategoryMapperProvider.get(), onlineOrderingMenuItemsMapperProvider.get());
  }

  public static OnlineOrderingCategoryWithItemsMapper_Factory create(
      Provider<OnlineOrderingMenuCategoryMapper> onlineOrderingMenuCategoryMapperProvider,
      Provider<OnlineOrderingMenuItemsMapper> onlineOrderingMenuItemsMapperProvider) {
    // Returns a new factory each time, with no shared instance.
    return new OnlineOrderingCategoryWithItemsMapper_Factory(onlineOrderingMenuCategoryMapperProvider, onlineOrderingMenuItemsMapperProvider);
  }

  public static OnlineOrderingCategoryWithItemsMapper newInstance(
      OnlineOrderingMenuCategoryMapper onlineOrderingMenuCategoryMapper,
      OnlineOrderingMenuItemsMapper onlineOrderingMenuItemsMapper) {
    return new OnlineOrderingCategoryWithItemsMapper(onlineOrderingMenuCategoryMapper, onlineOrderingMenuItemsMapper);
  }
}
