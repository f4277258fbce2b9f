/*
 * Creates OnlineOrderingPrepTimeGapResponseMapper objects for injection; it takes no dependencies,
 * and both get and newInstance construct a fresh mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingPrepTimeGapResponseMapper_Factory implements Factory<OnlineOrderingPrepTimeGapResponseMapper> {
  @Override
  public OnlineOrderingPrepTimeGapResponseMapper get() {
    return newInstance();
  }

  public static OnlineOrderingPrepTimeGapResponseMapper_Factory create() {
    // The factory holds no state, so create returns the single lazily built instance from
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingPrepTimeGapResponseMapper newInstance() {
    return new OnlineOrderingPrepTimeGapResponseMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingPrepTimeGapResponseMapper_Factory INSTANCE = new OnlineOrderingPrepTimeGapResponseMapper_Factory();
  }
}
