/*
 * Creates PlacesToContactDetailsMapper objects, which need no dependencies. create returns one
 * shared factory, and each get produces a new mapper instead of reusing one.
 */
package com.taltenex.select_address.mapper;

import dagger.internal.Factory;

public final class PlacesToContactDetailsMapper_Factory implements Factory<PlacesToContactDetailsMapper> {
  @Override
  public PlacesToContactDetailsMapper get() {
    return newInstance();
  }

  public static PlacesToContactDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacesToContactDetailsMapper newInstance() {
    return new PlacesToContactDetailsMapper();
  }

  /**
   * Holding the factory here lets the JVM create it lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PlacesToContactDetailsMapper_Factory INSTANCE = new PlacesToContactDetailsMapper_Factory();
  }
}
