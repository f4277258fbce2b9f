/*
 * Produces OnlineOrderingSpecialOfferMapper objects through the no-argument constructor. create
 * returns a shared factory, and get gives a new mapper each time.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingSpecialOfferMapper_Factory implements Factory<OnlineOrderingSpecialOfferMapper> {
  @Override
  public OnlineOrderingSpecialOfferMapper get() {
    return newInstance();
  }

  public static OnlineOrderingSpecialOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link OnlineOrderingSpecialOfferMapper#OnlineOrderingSpecialOfferMapper()}. */
  public static OnlineOrderingSpecialOfferMapper newInstance() {
    return new OnlineOrderingSpecialOfferMapper();
  }

  /**
   * The holder builds INSTANCE lazily and only once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final OnlineOrderingSpecialOfferMapper_Factory INSTANCE = new OnlineOrderingSpecialOfferMapper_Factory();
  }
}
