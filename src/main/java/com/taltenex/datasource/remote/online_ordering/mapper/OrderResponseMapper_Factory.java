/*
 * Builds OrderResponseMapper objects from an AddressResponseMapper, an OrderItemResponseMapper and
 * an OrderDriverResponseMapper, each drawn from its own provider kept by the factory. get resolves
 * all three providers on every call and hands them to newInstance, which forwards them unchanged
 * to the mapper's constructor.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderResponseMapper_Factory implements Factory<OrderResponseMapper> {
  private final Provider<AddressResponseMapper> addressResponseMapperProvider;

  private final Provider<OrderItemResponseMapper> orderItemResponseMapperProvider;

  private final Provider<OrderDriverResponseMapper> orderDriverResponseMapperProvider;

  public OrderResponseMapper_Factory(Provider<AddressResponseMapper> addressResponseMapperProvider,
      Provider<OrderItemResponseMapper> orderItemResponseMapperProvider,
      Provider<OrderDriverResponseMapper> orderDriverResponseMapperProvider) {
    this.addressResponseMapperProvider = addressResponseMapperProvider;
    this.orderItemResponseMapperProvider = orderItemResponseMapperProvider;
    this.orderDriverResponseMapperProvider = orderDriverResponseMapperProvider;
  }

  @Override
  public OrderResponseMapper get() {
    // Resolution runs address, items, driver, left to right; each provider call may build its own
    // dependency chain, such as the item mapper needing an OrderItemModifierResponseMapper.
    return newInstance(addressResponseMapperProvider.get(), orderItemResponseMapperProvider.get(), orderDriverResponseMapperProvider.get());
  }

  public static OrderResponseMapper_Factory create(
      Provider<AddressResponseMapper> addressResponseMapperProvider,
      Provider<OrderItemResponseMapper> orderItemResponseMapperProvider,
      Provider<OrderDriverResponseMapper> orderDriverResponseMapperProvider) {
    // create builds a separate factory each time, holding the providers it is given.
    return new OrderResponseMapper_Factory(addressResponseMapperProvider, orderItemResponseMapperProvider, orderDriverResponseMapperProvider);
  }

  public static OrderResponseMapper newInstance(AddressResponseMapper addressResponseMapper,
      OrderItemResponseMapper orderItemResponseMapper,
      OrderDriverResponseMapper orderDriverResponseMapper) {
    return new OrderResponseMapper(addressResponseMapper, orderItemResponseMapper, orderDriverResponseMapper);
  }
}
