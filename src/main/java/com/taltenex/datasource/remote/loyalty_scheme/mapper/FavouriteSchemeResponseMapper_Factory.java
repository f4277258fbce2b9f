/*
 * Supplies FavouriteSchemeResponseMapper instances, each a new object from the no-argument
 * constructor. create always returns a single shared factory.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper;

import dagger.internal.Factory;

public final class FavouriteSchemeResponseMapper_Factory implements Factory<FavouriteSchemeResponseMapper> {
  @Override
  public FavouriteSchemeResponseMapper get() {
    return newInstance();
  }

  public static FavouriteSchemeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * newInstance is static, so code without a factory can still build a mapper, and get simply
   * delegates to it.
   */
  public static FavouriteSchemeResponseMapper newInstance() {
    return new FavouriteSchemeResponseMapper();
  }

  private static final class InstanceHolder {
    private static final FavouriteSchemeResponseMapper_Factory INSTANCE = new FavouriteSchemeResponseMapper_Factory();
  }
}
