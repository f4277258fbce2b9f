/*
 * Builds OnlineOrderingVenueSettingsResponseMapper objects from three collaborators: a
 * MenuAvailabilityMapper, an OnlineOrderingVenueAddressResponseMapper and an
 * OnlineOrderingPrepTimeGapResponseMapper. The factory keeps one provider for each, resolves all
 * three on every get, and passes them in a fixed order to newInstance, which calls the mapper's
 * constructor. create and the public constructor both build the factory from the same three
 * providers, while newInstance lets callers that already hold the three mappers skip the providers
 * entirely.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingVenueSettingsResponseMapper_Factory implements Factory<OnlineOrderingVenueSettingsResponseMapper> {
  private final Provider<MenuAvailabilityMapper> menuAvailabilityMapperProvider;

  private final Provider<OnlineOrderingVenueAddressResponseMapper> onlineOrderingVenueAddressResponseMapperProvider;

  private final Provider<OnlineOrderingPrepTimeGapResponseMapper> prepTimeGapMapperProvider;

  public OnlineOrderingVenueSettingsResponseMapper_Factory(
      Provider<MenuAvailabilityMapper> menuAvailabilityMapperProvider,
      Provider<OnlineOrderingVenueAddressResponseMapper> onlineOrderingVenueAddressResponseMapperProvider,
      Provider<OnlineOrderingPrepTimeGapResponseMapper> prepTimeGapMapperProvider) {
    this.menuAvailabilityMapperProvider = menuAvailabilityMapperProvider;
    this.onlineOrderingVenueAddressResponseMapperProvider = onlineOrderingVenueAddressResponseMapperProvider;
    this.prepTimeGapMapperProvider = prepTimeGapMapperProvider;
  }

  @Override
  public OnlineOrderingVenueSettingsResponseMapper get() {
    // Arguments must stay in the order availability, address, prep-time gap to match the
    // constructor; Java resolves the providers left to right in that order.
    return newInstance(menuAvailabilityMapperProvider.get(), onlineOrderingVenueAddressResponseMapperProvider.get(), prepTimeGapMapperProvider.get());
  }

  public static OnlineOrderingVenueSettingsResponseMapper_Factory create(
      Provider<MenuAvailabilityMapper> menuAvailabilityMapperProvider,
      Provider<OnlineOrderingVenueAddressResponseMapper> onlineOrderingVenueAddressResponseMapperProvider,
      Provider<OnlineOrderingPrepTimeGapResponseMapper> prepTimeGapMapperProvider) {
    // A new factory per create call, as each one keeps its own set of providers.
    return new OnlineOrderingVenueSettingsResponseMapper_Factory(menuAvailabilityMapperProvider, onlineOrderingVenueAddressResponseMapperProvider, prepTimeGapMapperProvider);
  }

  public static OnlineOrderingVenueSettingsResponseMapper newInstance(
      MenuAvailabilityMapper menuAvailabilityMapper,
      OnlineOrderingVenueAddressResponseMapper onlineOrderingVenueAddressResponseMapper,
      OnlineOrderingPrepTimeGapResponseMapper prepTimeGapMapper) {
    return new OnlineOrderingVenueSettingsResponseMapper(menuAvailabilityMapper, onlineOrderingVenueAddressResponseMapper, prepTimeGapMapper);
  }
}
