/*
 * Supplies RemoveFavouriteBodyMapper instances, each a new object from the no-argument
 * constructor. create always returns a single shared factory.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper;

import dagger.internal.Factory;

public final class RemoveFavouriteBodyMapper_Factory implements Factory<RemoveFavouriteBodyMapper> {
  @Override
  public RemoveFavouriteBodyMapper get() {
    return newInstance();
  }

  public static RemoveFavouriteBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveFavouriteBodyMapper newInstance() {
    return new RemoveFavouriteBodyMapper();
  }

  /**
   * The holder builds the shared factory only when create first touches it, relying on JVM class
   * initialisation to create exactly one.
   */
  private static final class InstanceHolder {
    private static final RemoveFavouriteBodyMapper_Factory INSTANCE = new RemoveFavouriteBodyMapper_Factory();
  }
}
