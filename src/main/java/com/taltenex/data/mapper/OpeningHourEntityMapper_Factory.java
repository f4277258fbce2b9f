/*
 * Supplies OpeningHourEntityMapper objects, which VenueMapper_Factory consumes through a provider;
 * get() makes a new mapper each call, and create() returns a lazily built shared factory.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class OpeningHourEntityMapper_Factory implements Factory<OpeningHourEntityMapper> {
  @Override
  public OpeningHourEntityMapper get() {
    return newInstance();
  }

  public static OpeningHourEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpeningHourEntityMapper newInstance() {
    return new OpeningHourEntityMapper();
  }

  private static final class InstanceHolder {
    private static final OpeningHourEntityMapper_Factory INSTANCE = new OpeningHourEntityMapper_Factory();
  }
}
