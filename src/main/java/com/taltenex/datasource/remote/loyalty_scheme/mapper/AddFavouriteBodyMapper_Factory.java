/*
 * Supplies AddFavouriteBodyMapper instances, each a new object from the no-argument constructor.
 * create hands back one shared factory.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper;

import dagger.internal.Factory;

public final class AddFavouriteBodyMapper_Factory implements Factory<AddFavouriteBodyMapper> {
  @Override
  public AddFavouriteBodyMapper get() {
    return newInstance();
  }

  public static AddFavouriteBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddFavouriteBodyMapper newInstance() {
    return new AddFavouriteBodyMapper();
  }

  /**
   * The holder builds the shared factory only when create first touches it, relying on JVM class
   * initialisation to create exactly one.
   */
  private static final class InstanceHolder {
    private static final AddFavouriteBodyMapper_Factory INSTANCE = new AddFavouriteBodyMapper_Factory();
  }
}
