/*
 * Builds MenuAvailabilityMapper objects from a MenuOpeningHourResponseMapper, which it draws from
 * a provider held since construction. get resolves that provider and passes the result to
 * newInstance, which callers already holding an opening-hour mapper can use directly.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuAvailabilityMapper_Factory implements Factory<MenuAvailabilityMapper> {
  private final Provider<MenuOpeningHourResponseMapper> menuOpeningHourResponseMapperProvider;

  public MenuAvailabilityMapper_Factory(
      Provider<MenuOpeningHourResponseMapper> menuOpeningHourResponseMapperProvider) {
    this.menuOpeningHourResponseMapperProvider = menuOpeningHourResponseMapperProvider;
  }

  @Override
  public MenuAvailabilityMapper get() {
    // The provider is queried on every get, so a different opening-hour mapper may be supplied
    // each time unless its binding is scoped.
    return newInstance(menuOpeningHourResponseMapperProvider.get());
  }

  public static MenuAvailabilityMapper_Factory create(
      Provider<MenuOpeningHourResponseMapper> menuOpeningHourResponseMapperProvider) {
    return new MenuAvailabilityMapper_Factory(menuOpeningHourResponseMapperProvider);
  }

  public static MenuAvailabilityMapper newInstance(
      MenuOpeningHourResponseMapper menuOpeningHourResponseMapper) {
    return new MenuAvailabilityMapper(menuOpeningHourResponseMapper);
  }
}
