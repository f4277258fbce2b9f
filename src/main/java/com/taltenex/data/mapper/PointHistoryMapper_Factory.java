/*
 * Provides PointHistoryMapper objects; since the mapper needs no arguments, one factory from
 * create() is shared, yet each get() still constructs a fresh mapper.
 */
package com.taltenex.data.mapper;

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
