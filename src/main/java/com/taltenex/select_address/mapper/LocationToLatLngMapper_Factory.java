/*
 * Hands out LocationToLatLngMapper objects, which need no dependencies. create always returns the
 * same shared factory, while get builds a new mapper on every call.
 */
package com.taltenex.select_address.mapper;

import dagger.internal.Factory;

public final class LocationToLatLngMapper_Factory implements Factory<LocationToLatLngMapper> {
  @Override
  public LocationToLatLngMapper get() {
    return newInstance();
  }

  public static LocationToLatLngMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationToLatLngMapper newInstance() {
    return new LocationToLatLngMapper();
  }

  /**
   * The JVM loads this holder only on first use, which gives one factory without any explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final LocationToLatLngMapper_Factory INSTANCE = new LocationToLatLngMapper_Factory();
  }
}
