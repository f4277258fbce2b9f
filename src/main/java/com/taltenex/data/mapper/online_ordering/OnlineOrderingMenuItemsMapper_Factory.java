/*
 * Builds OnlineOrderingMenuItemsMapper objects around an OnlineOrderingAvailabilityMapper from a
 * provider; this factory sits in the middle of the chain, fed by
 * OnlineOrderingAvailabilityMapper_Factory and feeding
 * OnlineOrderingCategoryWithItemsMapper_Factory.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingMenuItemsMapper_Factory implements Factory<OnlineOrderingMenuItemsMapper> {
  private final Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider;

  public OnlineOrderingMenuItemsMapper_Factory(
      Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider) {
    this.onlineOrderingAvailabilityMapperProvider = onlineOrderingAvailabilityMapperProvider;
  }

  @Override
  public OnlineOrderingMenuItemsMapper get() {
    // Each call asks the provider again, so when that provider is the availability factory, a new
    // availability mapper is built every time, itself pulling an opening hour mapper from its own
    // provider.
    return newInstance(onlineOrderingAvailabilityMapperProvider.get());
  }

  public static OnlineOrderingMenuItemsMapper_Factory create(
      Provider<OnlineOrderingAvailabilityMapper> onlineOrderingAvailabilityMapperProvider) {
    return new OnlineOrderingMenuItemsMapper_Factory(onlineOrderingAvailabilityMapperProvider);
  }

  public static OnlineOrderingMenuItemsMapper newInstance(
      OnlineOrderingAvailabilityMapper onlineOrderingAvailabilityMapper) {
    return new OnlineOrderingMenuItemsMapper(onlineOrderingAvailabilityMapper);
  }
}
