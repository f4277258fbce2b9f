/*
 * Builds OnlineOrderingVenuesMapper objects from four dependencies: the availability, preorder
 * time, prep time and venue address mappers, each reached through a provider. The constructor or
 * create stores the four providers. Each get call asks every provider for one value and passes the
 * four values, in that same order, to newInstance, which calls the mapper constructor. The factory
 * holds no mapper, so each get call yields a new one.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingVenuesMapper_Factory implements Factory<OnlineOrderingVenuesMapper> {
  private final Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider;

  private final Provider<OnlineOrderingPreorderTimeMapper> onlineOrderingPreorderTimeMapperProvider;

  private final Provider<OnlineOrderingPrepTimeMapper> prepTimeMapperProvider;

  private final Provider<OnlineOrderingVenueAddressMapper> venueAddressMapperProvider;

  public OnlineOrderingVenuesMapper_Factory(
      Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider,
      Provider<OnlineOrderingPreorderTimeMapper> onlineOrderingPreorderTimeMapperProvider,
      Provider<OnlineOrderingPrepTimeMapper> prepTimeMapperProvider,
      Provider<OnlineOrderingVenueAddressMapper> venueAddressMapperProvider) {
    this.onlineOrderingAvailabilityMapperProvider = onlineOrderingAvailabilityMapperProvider;
    this.onlineOrderingPreorderTimeMapperProvider = onlineOrderingPreorderTimeMapperProvider;
    this.prepTimeMapperProvider = prepTimeMapperProvider;
    this.venueAddressMapperProvider = venueAddressMapperProvider;
  }

  @Override
  public OnlineOrderingVenuesMapper get() {
    // The providers are asked left to right: availability, preorder time, prep time, then venue
    // address. This order matches the constructor's parameters, and because the four types all
    // differ, a mismatch fails to compile rather than silently swapping mappers.
    return newInstance(onlineOrderingAvailabilityMapperProvider.get(), onlineOrderingPreorderTimeMapperProvider.get(), prepTimeMapperProvider.get(), venueAddressMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the four given providers.
   */
  public static OnlineOrderingVenuesMapper_Factory create(
      Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider,
      Provider<OnlineOrderingPreorderTimeMapper> onlineOrderingPreorderTimeMapperProvider,
      Provider<OnlineOrderingPrepTimeMapper> prepTimeMapperProvider,
      Provider<OnlineOrderingVenueAddressMapper> venueAddressMapperProvider) {
    return new OnlineOrderingVenuesMapper_Factory(onlineOrderingAvailabilityMapperProvider, onlineOrderingPreorderTimeMapperProvider, prepTimeMapperProvider, venueAddressMapperProvider);
  }

  /** Proxies {@link OnlineOrderingVenuesMapper#OnlineOrderingVenuesMapper(OnlineOrderingAvailabilityMapper,
  OnlineOrderingPreorderTimeMapper, OnlineOrderingPrepTimeMapper, OnlineOrderingVenueAddressMapper)}. */
  public static OnlineOrderingVenuesMapper newInstance(
      OnlineOrderingAvailabilityMapper onlineOrderingAvailabilityMapper,
      OnlineOrderingPreorderTimeMapper onlineOrderingPreorderTimeMapper,
      OnlineOrderingPrepTimeMapper prepTimeMapper,
      OnlineOrderingVenueAddressMapper venueAddressMapper) {
    return new OnlineOrderingVenuesMapper(onlineOrderingAvailabilityMapper, onlineOrderingPreorderTimeMapper, prepTimeMapper, venueAddressMapper);
  }
}
