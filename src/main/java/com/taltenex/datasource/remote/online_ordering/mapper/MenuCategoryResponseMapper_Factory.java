/*
 * Provides MenuCategoryResponseMapper objects built with the no-argument constructor, one per get
 * call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class MenuCategoryResponseMapper_Factory implements Factory<MenuCategoryResponseMapper> {
  @Override
  public MenuCategoryResponseMapper get() {
    return newInstance();
  }

  public static MenuCategoryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuCategoryResponseMapper newInstance() {
    return new MenuCategoryResponseMapper();
  }

  /**
   * Lazy holder idiom: the shared factory is built only once this holder class is first touched by
   * create.
   */
  private static final class InstanceHolder {
    private static final MenuCategoryResponseMapper_Factory INSTANCE = new MenuCategoryResponseMapper_Factory();
  }
}
