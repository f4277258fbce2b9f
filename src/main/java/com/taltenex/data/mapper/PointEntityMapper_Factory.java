/*
 * Creates PointEntityMapper objects: get() builds a new mapper per call via newInstance(), while
 * create() gives back the single factory from InstanceHolder.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class PointEntityMapper_Factory implements Factory<PointEntityMapper> {
  @Override
  public PointEntityMapper get() {
    return newInstance();
  }

  public static PointEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointEntityMapper newInstance() {
    return new PointEntityMapper();
  }

  private static final class InstanceHolder {
    private static final PointEntityMapper_Factory INSTANCE = new PointEntityMapper_Factory();
  }
}
