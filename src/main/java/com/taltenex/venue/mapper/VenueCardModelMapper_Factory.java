/*
 * Gives Dagger VenueCardModelMapper instances, which need no constructor arguments.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class VenueCardModelMapper_Factory implements Factory<VenueCardModelMapper> {
  @Override
  public VenueCardModelMapper get() {
    return newInstance();
  }

  public static VenueCardModelMapper_Factory create() {
    // Returns the one lazily built factory, while every get() on it still creates a separate
    // mapper.
    return InstanceHolder.INSTANCE;
  }

  public static VenueCardModelMapper newInstance() {
    return new VenueCardModelMapper();
  }

  private static final class InstanceHolder {
    private static final VenueCardModelMapper_Factory INSTANCE = new VenueCardModelMapper_Factory();
  }
}
