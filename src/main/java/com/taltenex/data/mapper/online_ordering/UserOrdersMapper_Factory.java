/*
 * Builds UserOrdersMapper objects from three mappers defined in the parent
 * com.taltenex.data.mapper package: an address mapper, a driver mapper and an order item mapper.
 * Each is reached through a provider stored at construction. Every get call asks all three
 * providers for a value and passes them, in address, driver, order item order, to newInstance,
 * which calls the constructor, so each call yields a new mapper.
 */
package com.taltenex.data.mapper.online_ordering;

import com.taltenex.data.mapper.OnlineOrderingAddressMapper;
import com.taltenex.data.mapper.OnlineOrderingDriverMapper;
import com.taltenex.data.mapper.OnlineOrderingOrderItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrdersMapper_Factory implements Factory<UserOrdersMapper> {
  /**
   * The factory keeps only providers, never mapper instances, so replacing a provider changes what
   * later get calls inject.
   */
  private final Provider<OnlineOrderingAddressMapper> onlineOrderingAddressMapperProvider;

  private final Provider<OnlineOrderingDriverMapper> onlineOrderingDriverMapperProvider;

  private final Provider<OnlineOrderingOrderItemMapper> onlineOrderingOrderItemMapperProvider;

  public UserOrdersMapper_Factory(
      Provider<OnlineOrderingAddressMapper> onlineOrderingAddressMapperProvider,
      Provider<OnlineOrderingDriverMapper> onlineOrderingDriverMapperProvider,
      Provider<OnlineOrderingOrderItemMapper> onlineOrderingOrderItemMapperProvider) {
    this.onlineOrderingAddressMapperProvider = onlineOrderingAddressMapperProvider;
    this.onlineOrderingDriverMapperProvider = onlineOrderingDriverMapperProvider;
    this.onlineOrderingOrderItemMapperProvider = onlineOrderingOrderItemMapperProvider;
  }

  @Override
  public UserOrdersMapper get() {
    // Provider results are not cached here. If a provider makes new objects, each UserOrdersMapper
    // gets its own address, driver and order item mappers.
    return newInstance(onlineOrderingAddressMapperProvider.get(), onlineOrderingDriverMapperProvider.get(), onlineOrderingOrderItemMapperProvider.get());
  }

  public static UserOrdersMapper_Factory create(
      Provider<OnlineOrderingAddressMapper> onlineOrderingAddressMapperProvider,
      Provider<OnlineOrderingDriverMapper> onlineOrderingDriverMapperProvider,
      Provider<OnlineOrderingOrderItemMapper> onlineOrderingOrderItemMapperProvider) {
    return new UserOrdersMapper_Factory(onlineOrderingAddressMapperProvider, onlineOrderingDriverMapperProvider, onlineOrderingOrderItemMapperProvider);
  }

  /** Proxies {@link UserOrdersMapper#UserOrdersMapper(OnlineOrderingAddressMapper,
  OnlineOrderingDriverMapper, OnlineOrderingOrderItemMapper)}. */
  public static UserOrdersMapper newInstance(OnlineOrderingAddressMapper onlineOrderingAddressMapper,
      OnlineOrderingDriverMapper onlineOrderingDriverMapper,
      OnlineOrderingOrderItemMapper onlineOrderingOrderItemMapper) {
    return new UserOrdersMapper(onlineOrderingAddressMapper, onlineOrderingDriverMapper, onlineOrderingOrderItemMapper);
  }
}
