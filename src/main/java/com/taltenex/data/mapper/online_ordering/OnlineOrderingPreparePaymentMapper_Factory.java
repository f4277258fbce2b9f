/*
 * Builds OnlineOrderingPreparePaymentMapper objects from two dependencies, a menu item mapper and
 * an address mapper, each reached through its own provider. The providers are fixed at
 * construction. Each get call asks both providers for a value, menu item first and address second,
 * and passes them to newInstance, which calls the mapper constructor.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingPreparePaymentMapper_Factory implements Factory<OnlineOrderingPreparePaymentMapper> {
  /**
   * This provider, not the factory, decides whether get receives one shared menu item mapper or a
   * new one each time.
   */
  private final Provider<PreparePaymentMenuItemMapper> preparePaymentMenuItemMapperProvider;

  private final Provider<PreparePaymentAddressMapper> preparePaymentAddressMapperProvider;

  public OnlineOrderingPreparePaymentMapper_Factory(
      Provider<PreparePaymentMenuItemMapper> preparePaymentMenuItemMapperProvider,
      Provider<PreparePaymentAddressMapper> preparePaymentAddressMapperProvider) {
    this.preparePaymentMenuItemMapperProvider = preparePaymentMenuItemMapperProvider;
    this.preparePaymentAddressMapperProvider = preparePaymentAddressMapperProvider;
  }

  @Override
  public OnlineOrderingPreparePaymentMapper get() {
    return newInstance(preparePaymentMenuItemMapperProvider.get(), preparePaymentAddressMapperProvider.get());
  }

  /**
   * Equivalent to the constructor, so it returns a new factory on each call.
   */
  public static OnlineOrderingPreparePaymentMapper_Factory create(
      Provider<PreparePaymentMenuItemMapper> preparePaymentMenuItemMapperProvider,
      Provider<PreparePaymentAddressMapper> preparePaymentAddressMapperProvider) {
    return new OnlineOrderingPreparePaymentMapper_Factory(preparePaymentMenuItemMapperProvider, preparePaymentAddressMapperProvider);
  }

  /** Proxies {@link OnlineOrderingPreparePaymentMapper#OnlineOrderingPreparePaymentMapper(PreparePaymentMenuItemMapper,
  PreparePaymentAddressMapper)}. */
  public static OnlineOrderingPreparePaymentMapper newInstance(
      PreparePaymentMenuItemMapper preparePaymentMenuItemMapper,
      PreparePaymentAddressMapper preparePaymentAddressMapper) {
    return new OnlineOrderingPreparePaymentMapper(preparePaymentMenuItemMapper, preparePaymentAddressMapper);
  }
}
