/*
 * Supplies VenueOpeningHoursModelMapper objects to Dagger and passes in a DayNameMapper resolved
 * from the stored provider. It sits between DayNameMapper_Factory and
 * VenueDetailModelMapper_Factory in the mapper chain.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueOpeningHoursModelMapper_Factory implements Factory<VenueOpeningHoursModelMapper> {
  private final Provider<DayNameMapper> dayNameMapperProvider;

  public VenueOpeningHoursModelMapper_Factory(Provider<DayNameMapper> dayNameMapperProvider) {
    this.dayNameMapperProvider = dayNameMapperProvider;
  }

  @Override
  public VenueOpeningHoursModelMapper get() {
    // The DayNameMapper is fetched on each call, and each call returns a new opening-hours mapper.
    return newInstance(dayNameMapperProvider.get());
  }

  public static VenueOpeningHoursModelMapper_Factory create(
      Provider<DayNameMapper> dayNameMapperProvider) {
    return new VenueOpeningHoursModelMapper_Factory(dayNameMapperProvider);
  }

  public static VenueOpeningHoursModelMapper newInstance(DayNameMapper dayNameMapper) {
    return new VenueOpeningHoursModelMapper(dayNameMapper);
  }
}
