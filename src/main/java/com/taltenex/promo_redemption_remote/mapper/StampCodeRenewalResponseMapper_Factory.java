/*
 * Supplies new StampCodeRenewalResponseMapper objects, which have no constructor dependencies,
 * through a single shared factory instance.
 */
package com.taltenex.promo_redemption_remote.mapper;

import dagger.internal.Factory;

public final class StampCodeRenewalResponseMapper_Factory implements Factory<StampCodeRenewalResponseMapper> {
  @Override
  public StampCodeRenewalResponseMapper get() {
    // Builds a new mapper on every call; nothing is cached.
    return newInstance();
  }

  public static StampCodeRenewalResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StampCodeRenewalResponseMapper newInstance() {
    return new StampCodeRenewalResponseMapper();
  }

  /**
   * The holder class defers creating the factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final StampCodeRenewalResponseMapper_Factory INSTANCE = new StampCodeRenewalResponseMapper_Factory();
  }
}
