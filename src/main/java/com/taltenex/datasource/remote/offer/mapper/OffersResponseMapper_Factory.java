/*
 * Dagger factory for OffersResponseMapper, which has no dependencies. create() always returns the
 * one factory held in InstanceHolder, while get() creates a new mapper on each call.
 */
package com.taltenex.datasource.remote.offer.mapper;

import dagger.internal.Factory;

public final class OffersResponseMapper_Factory implements Factory<OffersResponseMapper> {
  @Override
  public OffersResponseMapper get() {
    return newInstance();
  }

  public static OffersResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersResponseMapper newInstance() {
    return new OffersResponseMapper();
  }

  private static final class InstanceHolder {
    private static final OffersResponseMapper_Factory INSTANCE = new OffersResponseMapper_Factory();
  }
}
