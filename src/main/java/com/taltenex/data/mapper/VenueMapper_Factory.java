/*
 * Builds VenueMapper objects, handing each one an OpeningHourEntityMapper drawn from the provider
 * supplied at construction, for example the shared OpeningHourEntityMapper_Factory.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueMapper_Factory implements Factory<VenueMapper> {
  private final Provider<OpeningHourEntityMapper> openingHourEntityMapperProvider;

  public VenueMapper_Factory(Provider<OpeningHourEntityMapper> openingHourEntityMapperProvider) {
    this.openingHourEntityMapperProvider = openingHourEntityMapperProvider;
  }

  @Override
  public VenueMapper get() {
    // The provider is asked again on every call; this factory keeps no mapper of its own.
    return newInstance(openingHourEntityMapperProvider.get());
  }

  public static VenueMapper_Factory create(
      Provider<OpeningHourEntityMapper> openingHourEntityMapperProvider) {
    return new VenueMapper_Factory(openingHourEntityMapperProvider);
  }

  public static VenueMapper newInstance(OpeningHourEntityMapper openingHourEntityMapper) {
    return new VenueMapper(openingHourEntityMapper);
  }
}
