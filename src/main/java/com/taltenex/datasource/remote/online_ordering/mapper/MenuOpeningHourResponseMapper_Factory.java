/*
 * Supplies MenuOpeningHourResponseMapper objects without dependencies; each get call builds a new
 * one through newInstance.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class MenuOpeningHourResponseMapper_Factory implements Factory<MenuOpeningHourResponseMapper> {
  @Override
  public MenuOpeningHourResponseMapper get() {
    return newInstance();
  }

  public static MenuOpeningHourResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuOpeningHourResponseMapper newInstance() {
    return new MenuOpeningHourResponseMapper();
  }

  /**
   * Held in a nested class so the single factory instance exists only after create first asks for
   * it.
   */
  private static final class InstanceHolder {
    private static final MenuOpeningHourResponseMapper_Factory INSTANCE = new MenuOpeningHourResponseMapper_Factory();
  }
}
