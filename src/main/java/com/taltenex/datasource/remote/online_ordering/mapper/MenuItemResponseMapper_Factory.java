/*
 * Produces MenuItemResponseMapper objects, each wired with a MenuAvailabilityMapper taken from the
 * provider given at construction.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemResponseMapper_Factory implements Factory<MenuItemResponseMapper> {
  private final Provider<MenuAvailabilityMapper> availabilityMapperProvider;

  public MenuItemResponseMapper_Factory(
      Provider<MenuAvailabilityMapper> availabilityMapperProvider) {
    this.availabilityMapperProvider = availabilityMapperProvider;
  }

  @Override
  public MenuItemResponseMapper get() {
    // The availability mapper is fetched at each get call, so the item mapper receives whatever
    // instance the provider yields at that moment.
    return newInstance(availabilityMapperProvider.get());
  }

  public static MenuItemResponseMapper_Factory create(
      Provider<MenuAvailabilityMapper> availabilityMapperProvider) {
    return new MenuItemResponseMapper_Factory(availabilityMapperProvider);
  }

  public static MenuItemResponseMapper newInstance(MenuAvailabilityMapper availabilityMapper) {
    return new MenuItemResponseMapper(availabilityMapper);
  }
}
