/*
 * Builds PreparePaymentItemResponseMapper objects for Dagger, each wired to a
 * PreparePaymentModifierResponseMapper. The factory keeps only a Provider of that mapper and asks
 * it for a value on each get(), so every item mapper receives whatever instance the provider's
 * binding yields at that moment.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparePaymentItemResponseMapper_Factory implements Factory<PreparePaymentItemResponseMapper> {
  private final Provider<PreparePaymentModifierResponseMapper> preparePaymentModifierResponseMapperProvider;

  public PreparePaymentItemResponseMapper_Factory(
      Provider<PreparePaymentModifierResponseMapper> preparePaymentModifierResponseMapperProvider) {
    this.preparePaymentModifierResponseMapperProvider = preparePaymentModifierResponseMapperProvider;
  }

  @Override
  public PreparePaymentItemResponseMapper get() {
    return newInstance(preparePaymentModifierResponseMapperProvider.get());
  }

  public static PreparePaymentItemResponseMapper_Factory create(
      Provider<PreparePaymentModifierResponseMapper> preparePaymentModifierResponseMapperProvider) {
    // Not cached: each call creates a new factory around the given provider.
    return new PreparePaymentItemResponseMapper_Factory(preparePaymentModifierResponseMapperProvider);
  }

  public static PreparePaymentItemResponseMapper newInstance(
      PreparePaymentModifierResponseMapper preparePaymentModifierResponseMapper) {
    return new PreparePaymentItemResponseMapper(preparePaymentModifierResponseMapper);
  }
}
