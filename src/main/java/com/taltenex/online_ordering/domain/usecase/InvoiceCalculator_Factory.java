/*
 * Supplies InvoiceCalculator objects, each built around a StampCalculator taken from a stored
 * provider; unlike the other factories here it needs no dispatcher or repository.
 */
package com.taltenex.online_ordering.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCalculator_Factory implements Factory<InvoiceCalculator> {
  private final Provider<StampCalculator> stampCalculatorProvider;

  public InvoiceCalculator_Factory(Provider<StampCalculator> stampCalculatorProvider) {
    this.stampCalculatorProvider = stampCalculatorProvider;
  }

  /**
   * Queries the provider on every call, so each calculator receives whatever StampCalculator the
   * provider returns then.
   */
  @Override
  public InvoiceCalculator get() {
    return newInstance(stampCalculatorProvider.get());
  }

  public static InvoiceCalculator_Factory create(Provider<StampCalculator> stampCalculatorProvider) {
    return new InvoiceCalculator_Factory(stampCalculatorProvider);
  }

  public static InvoiceCalculator newInstance(StampCalculator stampCalculator) {
    return new InvoiceCalculator(stampCalculator);
  }
}
