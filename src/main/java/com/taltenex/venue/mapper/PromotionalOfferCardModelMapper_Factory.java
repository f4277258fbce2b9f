/*
 * Produces PromotionalOfferCardModelMapper instances for Dagger; the mapper has no dependencies.
 * create() hands out one shared factory, and get() gives a new mapper on each call.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class PromotionalOfferCardModelMapper_Factory implements Factory<PromotionalOfferCardModelMapper> {
  @Override
  public PromotionalOfferCardModelMapper get() {
    return newInstance();
  }

  public static PromotionalOfferCardModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionalOfferCardModelMapper newInstance() {
    return new PromotionalOfferCardModelMapper();
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation of the holder builds this once, on the first create() call.
     */
    private static final PromotionalOfferCardModelMapper_Factory INSTANCE = new PromotionalOfferCardModelMapper_Factory();
  }
}
