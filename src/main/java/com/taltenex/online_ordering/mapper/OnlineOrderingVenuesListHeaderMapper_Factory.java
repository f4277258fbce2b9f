/*
 * Supplies OnlineOrderingVenuesListHeaderMapper instances to Dagger, each wrapping an
 * OnlineOrderingAddressToContactDetailsMapper read from the stored provider. The provider is fixed
 * at construction. get() queries it once per call before handing the value to newInstance.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingVenuesListHeaderMapper_Factory implements Factory<OnlineOrderingVenuesListHeaderMapper> {
  /**
   * OnlineOrderingAddressToContactDetailsMapper_Factory.create() can fill this slot, as Dagger's
   * Factory extends Provider. Each header mapper would then get its own address mapper.
   */
  private final Provider<OnlineOrderingAddressToContactDetailsMapper> onlineOrderingAddressToContactDetailsMapperProvider;

  public OnlineOrderingVenuesListHeaderMapper_Factory(
      Provider<OnlineOrderingAddressToContactDetailsMapper> onlineOrderingAddressToContactDetailsMapperProvider) {
    this.onlineOrderingAddressToContactDetailsMapperProvider = onlineOrderingAddressToContactDetailsMapperProvider;
  }

  @Override
  public OnlineOrderingVenuesListHeaderMapper get() {
    return newInstance(onlineOrderingAddressToContactDetailsMapperProvider.get());
  }

  public static OnlineOrderingVenuesListHeaderMapper_Factory create(
      Provider<OnlineOrderingAddressToContactDetailsMapper> onlineOrderingAddressToContactDetailsMapperProvider) {
    return new OnlineOrderingVenuesListHeaderMapper_Factory(onlineOrderingAddressToContactDetailsMapperProvider);
  }

  public static OnlineOrderingVenuesListHeaderMapper newInstance(
      OnlineOrderingAddressToContactDetailsMapper onlineOrderingAddressToContactDetailsMapper) {
    return new OnlineOrderingVenuesListHeaderMapper(onlineOrderingAddressToContactDetailsMapper);
  }
}
