/*
 * Provides OnlineOrderingReordersBodyMapper objects with no dependencies, building a new mapper
 * whenever get or newInstance is called.
 */
package com.taltenex.datasource.remote.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingReordersBodyMapper_Factory implements Factory<OnlineOrderingReordersBodyMapper> {
  @Override
  public OnlineOrderingReordersBodyMapper get() {
    return newInstance();
  }

  public static OnlineOrderingReordersBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingReordersBodyMapper newInstance() {
    return new OnlineOrderingReordersBodyMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once on first use of the holder, then reused by every create call.
     */
    private static final OnlineOrderingReordersBodyMapper_Factory INSTANCE = new OnlineOrderingReordersBodyMapper_Factory();
  }
}
