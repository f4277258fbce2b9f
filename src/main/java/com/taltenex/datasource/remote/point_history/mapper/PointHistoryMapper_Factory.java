/*
 * Creates PointHistoryMapper objects, which need no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class, while get() and newInstance() build a new mapper
 * on every call.
 */
package com.taltenex.datasource.remote.point_history.mapper;

import dagger.internal.Factory;

public final class PointHistoryMapper_Factory implements Factory<PointHistoryMapper> {
  @Override
  public PointHistoryMapper get() {
    return newInstance();
  }

  public static PointHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointHistoryMapper newInstance() {
    return new PointHistoryMapper();
  }

  private static final class InstanceHolder {
    private static final PointHistoryMapper_Factory INSTANCE = new PointHistoryMapper_Factory();
  }
}
