/*
 * Supplies SpecialOfferResponseMapper objects that need no dependencies, constructing a new mapper
 * on each get() call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class SpecialOfferResponseMapper_Factory implements Factory<SpecialOfferResponseMapper> {
  @Override
  public SpecialOfferResponseMapper get() {
    return newInstance();
  }

  public static SpecialOfferResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialOfferResponseMapper newInstance() {
    return new SpecialOfferResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single shared factory until create() first runs.
     */
    private static final SpecialOfferResponseMapper_Factory INSTANCE = new SpecialOfferResponseMapper_Factory();
  }
}
