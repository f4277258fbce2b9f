/*
 * Supplies LoyaltySchemeResponseMapper instances, each a new object from the no-argument
 * constructor. create always returns a single shared factory.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper;

import dagger.internal.Factory;

public final class LoyaltySchemeResponseMapper_Factory implements Factory<LoyaltySchemeResponseMapper> {
  @Override
  public LoyaltySchemeResponseMapper get() {
    return newInstance();
  }

  /**
   * The same holder instance is returned every time, because this factory keeps no per-binding
   * state.
   */
  public static LoyaltySchemeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltySchemeResponseMapper newInstance() {
    return new LoyaltySchemeResponseMapper();
  }

  private static final class InstanceHolder {
    private static final LoyaltySchemeResponseMapper_Factory INSTANCE = new LoyaltySchemeResponseMapper_Factory();
  }
}
