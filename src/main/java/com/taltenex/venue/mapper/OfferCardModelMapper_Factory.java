/*
 * Provides OfferCardModelMapper objects to Dagger. The mapper has no dependencies and is the type
 * that VenuePreviewModelMapper_Factory asks for.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class OfferCardModelMapper_Factory implements Factory<OfferCardModelMapper> {
  @Override
  public OfferCardModelMapper get() {
    // There is no caching here: each get() returns a new mapper.
    return newInstance();
  }

  public static OfferCardModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferCardModelMapper newInstance() {
    return new OfferCardModelMapper();
  }

  private static final class InstanceHolder {
    private static final OfferCardModelMapper_Factory INSTANCE = new OfferCardModelMapper_Factory();
  }
}
