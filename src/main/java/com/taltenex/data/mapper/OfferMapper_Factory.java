/*
 * Hands out OfferMapper objects, one new mapper per get() call, through a factory that create()
 * returns as a single lazily built shared object.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class OfferMapper_Factory implements Factory<OfferMapper> {
  @Override
  public OfferMapper get() {
    return newInstance();
  }

  public static OfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferMapper newInstance() {
    return new OfferMapper();
  }

  private static final class InstanceHolder {
    private static final OfferMapper_Factory INSTANCE = new OfferMapper_Factory();
  }
}
