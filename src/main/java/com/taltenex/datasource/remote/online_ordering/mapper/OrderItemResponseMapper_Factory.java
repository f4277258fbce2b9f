/*
 * Produces OrderItemResponseMapper objects, each built around an OrderItemModifierResponseMapper
 * obtained from a provider held since the factory was constructed.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemResponseMapper_Factory implements Factory<OrderItemResponseMapper> {
  private final Provider<OrderItemModifierResponseMapper> orderItemModifierResponseMapperProvider;

  public OrderItemResponseMapper_Factory(
      Provider<OrderItemModifierResponseMapper> orderItemModifierResponseMapperProvider) {
    this.orderItemModifierResponseMapperProvider = orderItemModifierResponseMapperProvider;
  }

  @Override
  public OrderItemResponseMapper get() {
    // The modifier mapper is requested anew on each get, so two item mappers share one modifier
    // mapper only if that binding is scoped.
    return newInstance(orderItemModifierResponseMapperProvider.get());
  }

  public static OrderItemResponseMapper_Factory create(
      Provider<OrderItemModifierResponseMapper> orderItemModifierResponseMapperProvider) {
    return new OrderItemResponseMapper_Factory(orderItemModifierResponseMapperProvider);
  }

  public static OrderItemResponseMapper newInstance(
      OrderItemModifierResponseMapper orderItemModifierResponseMapper) {
    // newInstance skips the provider and takes a ready modifier mapper.
    return new OrderItemResponseMapper(orderItemModifierResponseMapper);
  }
}
