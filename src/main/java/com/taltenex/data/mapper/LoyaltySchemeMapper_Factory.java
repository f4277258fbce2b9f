/*
 * Creates LoyaltySchemeMapper objects on demand; the factory itself holds no state, so create()
 * can share one instance while each get() still constructs a separate mapper.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class LoyaltySchemeMapper_Factory implements Factory<LoyaltySchemeMapper> {
  @Override
  public LoyaltySchemeMapper get() {
    return newInstance();
  }

  public static LoyaltySchemeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltySchemeMapper newInstance() {
    return new LoyaltySchemeMapper();
  }

  private static final class InstanceHolder {
    private static final LoyaltySchemeMapper_Factory INSTANCE = new LoyaltySchemeMapper_Factory();
  }
}
