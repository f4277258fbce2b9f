/*
 * Hands out new PromoCodeResponseMapper objects. The mapper has no constructor dependencies, so
 * the factory itself keeps no state.
 */
package com.taltenex.promo_redemption_remote.mapper;

import dagger.internal.Factory;

public final class PromoCodeResponseMapper_Factory implements Factory<PromoCodeResponseMapper> {
  @Override
  public PromoCodeResponseMapper get() {
    return newInstance();
  }

  public static PromoCodeResponseMapper_Factory create() {
    // Returns the shared factory instance, which the holder class creates once.
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeResponseMapper newInstance() {
    return new PromoCodeResponseMapper();
  }

  private static final class InstanceHolder {
    private static final PromoCodeResponseMapper_Factory INSTANCE = new PromoCodeResponseMapper_Factory();
  }
}
