/*
 * Builds OnlineOrderingAvailabilityMapper objects, each given an OnlineOrderingOpeningHourMapper
 * from a provider; OnlineOrderingMenuItemsMapper_Factory in turn takes a provider of these
 * mappers, forming a chain from menu items down to opening hours.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingAvailabilityMapper_Factory implements Factory<OnlineOrderingAvailabilityMapper> {
  private final Provider<OnlineOrderingOpeningHourMapper> onlineOrderingOpeningHourMapperProvider;

  public OnlineOrderingAvailabilityMapper_Factory(
      Provider<OnlineOrderingOpeningHourMapper> onlineOrderingOpeningHourMapperProvider) {
    this.onlineOrderingOpeningHourMapperProvider = onlineOrderingOpeningHourMapperProvider;
  }

  @Override
  public OnlineOrderingAvailabilityMapper get() {
    // The opening hour mapper comes from the provider at call time, so a provider that returns one
    // shared instance makes every availability mapper use it; this factory caches nothing.
    return newInstance(onlineOrderingOpeningHourMapperProvider.get());
  }

  public static OnlineOrderingAvailabilityMapper_Factory create(
      Provider<OnlineOrderingOpeningHourMapper> onlineOrderingOpeningHourMapperProvider) {
    return new OnlineOrderingAvailabilityMapper_Factory(onlineOrderingOpeningHourMapperProvider);
  }

  public static OnlineOrderingAvailabilityMapper newInstance(
      OnlineOrderingOpeningHourMapper onlineOrderingOpeningHourMapper) {
    return new OnlineOrderingAvailabilityMapper(onlineOrderingOpeningHourMapper);
  }
}
