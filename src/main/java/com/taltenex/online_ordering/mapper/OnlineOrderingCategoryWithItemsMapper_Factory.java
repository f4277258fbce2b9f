/*
 * Supplies OnlineOrderingCategoryWithItemsMapper instances to Dagger, each wrapping an
 * OnlineOrderingMenuItemMapper taken from the stored provider. get() reads that provider once per
 * call and passes the result to newInstance.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingCategoryWithItemsMapper_Factory implements Factory<OnlineOrderingCategoryWithItemsMapper> {
  /**
   * OnlineOrderingMenuItemMapper_Factory.create() fits this slot because Dagger's Factory extends
   * Provider. With that factory here, every category mapper built would get its own new item
   * mapper.
   */
  private final Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider;

  public OnlineOrderingCategoryWithItemsMapper_Factory(
      Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider) {
    this.onlineOrderingMenuItemMapperProvider = onlineOrderingMenuItemMapperProvider;
  }

  @Override
  public OnlineOrderingCategoryWithItemsMapper get() {
    return newInstance(onlineOrderingMenuItemMapperProvider.get());
  }

  public static OnlineOrderingCategoryWithItemsMapper_Factory create(
      Provider<OnlineOrderingMenuItemMapper> onlineOrderingMenuItemMapperProvider) {
    return new OnlineOrderingCategoryWithItemsMapper_Factory(onlineOrderingMenuItemMapperProvider);
  }

  public static OnlineOrderingCategoryWithItemsMapper newInstance(
      OnlineOrderingMenuItemMapper onlineOrderingMenuItemMapper) {
    return new OnlineOrderingCategoryWithItemsMapper(onlineOrderingMenuItemMapper);
  }
}
