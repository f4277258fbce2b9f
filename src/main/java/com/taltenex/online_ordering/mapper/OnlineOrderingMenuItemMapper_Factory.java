/*
 * Supplies OnlineOrderingMenuItemMapper instances, the dependency that
 * OnlineOrderingCategoryWithItemsMapper_Factory asks its provider for. No arguments are needed, so
 * one factory is shared.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingMenuItemMapper_Factory implements Factory<OnlineOrderingMenuItemMapper> {
  @Override
  public OnlineOrderingMenuItemMapper get() {
    return newInstance();
  }

  public static OnlineOrderingMenuItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingMenuItemMapper newInstance() {
    // Allocates a separate mapper on each call.
    return new OnlineOrderingMenuItemMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingMenuItemMapper_Factory INSTANCE = new OnlineOrderingMenuItemMapper_Factory();
  }
}
