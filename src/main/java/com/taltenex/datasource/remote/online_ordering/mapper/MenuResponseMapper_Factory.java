/*
 * Provides MenuResponseMapper objects, creating a new mapper with the no-argument constructor each
 * time get is called.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class MenuResponseMapper_Factory implements Factory<MenuResponseMapper> {
  @Override
  public MenuResponseMapper get() {
    return newInstance();
  }

  public static MenuResponseMapper_Factory create() {
    // Returns the one shared factory; no per-call allocation is needed.
    return InstanceHolder.INSTANCE;
  }

  public static MenuResponseMapper newInstance() {
    return new MenuResponseMapper();
  }

  private static final class InstanceHolder {
    private static final MenuResponseMapper_Factory INSTANCE = new MenuResponseMapper_Factory();
  }
}
