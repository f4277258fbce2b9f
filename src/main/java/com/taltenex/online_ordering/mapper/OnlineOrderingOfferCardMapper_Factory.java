/*
 * Supplies OnlineOrderingOfferCardMapper objects to Dagger through one lazily initialised factory,
 * since the mapper takes no constructor arguments.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingOfferCardMapper_Factory implements Factory<OnlineOrderingOfferCardMapper> {
  @Override
  public OnlineOrderingOfferCardMapper get() {
    return newInstance();
  }

  public static OnlineOrderingOfferCardMapper_Factory create() {
    // Returns the identical factory on every call; its get() still builds a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingOfferCardMapper newInstance() {
    return new OnlineOrderingOfferCardMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingOfferCardMapper_Factory INSTANCE = new OnlineOrderingOfferCardMapper_Factory();
  }
}
