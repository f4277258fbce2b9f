/*
 * Gives Dagger SpecialOfferBodyMapper objects; the mapper takes no arguments, so get() simply
 * constructs a new one per call.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class SpecialOfferBodyMapper_Factory implements Factory<SpecialOfferBodyMapper> {
  @Override
  public SpecialOfferBodyMapper get() {
    return newInstance();
  }

  public static SpecialOfferBodyMapper_Factory create() {
    // Returns one reused factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SpecialOfferBodyMapper newInstance() {
    return new SpecialOfferBodyMapper();
  }

  private static final class InstanceHolder {
    private static final SpecialOfferBodyMapper_Factory INSTANCE = new SpecialOfferBodyMapper_Factory();
  }
}
