/*
 * Assembles PreparePaymentResponseMapper objects for Dagger from two collaborators, an address
 * response mapper and an item response mapper. The factory stores a Provider for each and resolves
 * both afresh on every get() call, then passes them to the constructor in that same order.
 * newInstance() lets callers that already hold both mappers skip the providers entirely.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePaymentResponseMapper_Factory implements Factory<PreparePaymentResponseMapper> {
  private final Provider<PreparePaymentAddressResponseMapper> preparePaymentAddressResponseMapperProvider;

  private final Provider<PreparePaymentItemResponseMapper> preparePaymentItemResponseMapperProvider;

  public PreparePaymentResponseMapper_Factory(
      Provider<PreparePaymentAddressResponseMapper> preparePaymentAddressResponseMapperProvider,
      Provider<PreparePaymentItemResponseMapper> preparePaymentItemResponseMapperProvider) {
    this.preparePaymentAddressResponseMapperProvider = preparePaymentAddressResponseMapperProvider;
    this.preparePaymentItemResponseMapperProvider = preparePaymentItemResponseMapperProvider;
  }

  @Override
  public PreparePaymentResponseMapper get() {
    // Java evaluates arguments left to right, so the address provider is queried before the item
    // provider; any provider with side effects sees that order.
    return newInstance(preparePaymentAddressResponseMapperProvider.get(), preparePaymentItemResponseMapperProvider.get());
  }

  public static PreparePaymentResponseMapper_Factory create(
      Provider<PreparePaymentAddressResponseMapper> preparePaymentAddressResponseMapperProvider,
      Provider<PreparePaymentItemResponseMapper> preparePaymentItemResponseMapperProvider) {
    return new PreparePaymentResponseMapper_Factory(preparePaymentAddressResponseMapperProvider, preparePaymentItemResponseMapperProvider);
  }

  public static PreparePaymentResponseMapper newInstance(
      PreparePaymentAddressResponseMapper preparePaymentAddressResponseMapper,
      PreparePaymentItemResponseMapper preparePaymentItemResponseMapper) {
    return new PreparePaymentResponseMapper(preparePaymentAddressResponseMapper, preparePaymentItemResponseMapper);
  }
}
