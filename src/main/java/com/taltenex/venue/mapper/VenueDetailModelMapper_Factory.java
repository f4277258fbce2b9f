/*
 * Builds VenueDetailModelMapper objects for Dagger and injects a VenueOpeningHoursModelMapper into
 * each one. That mapper in turn needs a DayNameMapper, so resolving the provider in get() may
 * build the whole chain: day names, then opening hours, then venue detail.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueDetailModelMapper_Factory implements Factory<VenueDetailModelMapper> {
  private final Provider<VenueOpeningHoursModelMapper> venueOpeningHoursModelMapperProvider;

  public VenueDetailModelMapper_Factory(
      Provider<VenueOpeningHoursModelMapper> venueOpeningHoursModelMapperProvider) {
    this.venueOpeningHoursModelMapperProvider = venueOpeningHoursModelMapperProvider;
  }

  @Override
  public VenueDetailModelMapper get() {
    // Each call resolves the opening-hours mapper and wraps it in a new detail mapper.
    return newInstance(venueOpeningHoursModelMapperProvider.get());
  }

  public static VenueDetailModelMapper_Factory create(
      Provider<VenueOpeningHoursModelMapper> venueOpeningHoursModelMapperProvider) {
    return new VenueDetailModelMapper_Factory(venueOpeningHoursModelMapperProvider);
  }

  public static VenueDetailModelMapper newInstance(
      VenueOpeningHoursModelMapper venueOpeningHoursModelMapper) {
    return new VenueDetailModelMapper(venueOpeningHoursModelMapper);
  }
}
