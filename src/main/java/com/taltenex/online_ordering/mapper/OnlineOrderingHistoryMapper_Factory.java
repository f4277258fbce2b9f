/*
 * Supplies dependency-free OnlineOrderingHistoryMapper objects to Dagger through one lazily built,
 * shared factory.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingHistoryMapper_Factory implements Factory<OnlineOrderingHistoryMapper> {
  @Override
  public OnlineOrderingHistoryMapper get() {
    // Returns a new mapper on each call, so callers that want one shared mapper must rely on
    // scoping outside this class.
    return newInstance();
  }

  public static OnlineOrderingHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingHistoryMapper newInstance() {
    return new OnlineOrderingHistoryMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingHistoryMapper_Factory INSTANCE = new OnlineOrderingHistoryMapper_Factory();
  }
}
