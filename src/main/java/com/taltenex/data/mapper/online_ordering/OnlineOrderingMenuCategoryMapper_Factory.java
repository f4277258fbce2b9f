/*
 * Supplies OnlineOrderingMenuCategoryMapper objects, the first dependency of
 * OnlineOrderingCategoryWithItemsMapper_Factory; since a Dagger Factory is also a Provider, the
 * shared factory from create() can be passed there directly.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingMenuCategoryMapper_Factory implements Factory<OnlineOrderingMenuCategoryMapper> {
  @Override
  public OnlineOrderingMenuCategoryMapper get() {
    return newInstance();
  }

  public static OnlineOrderingMenuCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingMenuCategoryMapper newInstance() {
    return new OnlineOrderingMenuCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingMenuCategoryMapper_Factory INSTANCE = new OnlineOrderingMenuCategoryMapper_Factory();
  }
}
