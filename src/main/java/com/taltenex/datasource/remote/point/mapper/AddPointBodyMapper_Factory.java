/*
 * Hands out AddPointBodyMapper instances. It has no dependencies, and each get() builds a new
 * mapper through newInstance.
 */
package com.taltenex.datasource.remote.point.mapper;

import dagger.internal.Factory;

public final class AddPointBodyMapper_Factory implements Factory<AddPointBodyMapper> {
  @Override
  public AddPointBodyMapper get() {
    return newInstance();
  }

  public static AddPointBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPointBodyMapper newInstance() {
    return new AddPointBodyMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final AddPointBodyMapper_Factory INSTANCE = new AddPointBodyMapper_Factory();
  }
}
