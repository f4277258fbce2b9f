/*
 * Supplies OfferDetailMapper objects to Dagger; the mapper takes no arguments, so a single factory
 * is enough.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class OfferDetailMapper_Factory implements Factory<OfferDetailMapper> {
  @Override
  public OfferDetailMapper get() {
    return newInstance();
  }

  public static OfferDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferDetailMapper newInstance() {
    return new OfferDetailMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily and thread-safely, when create() first touches the holder.
     */
    private static final OfferDetailMapper_Factory INSTANCE = new OfferDetailMapper_Factory();
  }
}
