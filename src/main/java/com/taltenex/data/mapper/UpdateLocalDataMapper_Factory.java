/*
 * Supplies UpdateLocalDataMapper objects for injection, building each through newInstance();
 * create() returns a shared stateless factory rather than a new one.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class UpdateLocalDataMapper_Factory implements Factory<UpdateLocalDataMapper> {
  @Override
  public UpdateLocalDataMapper get() {
    return newInstance();
  }

  public static UpdateLocalDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLocalDataMapper newInstance() {
    return new UpdateLocalDataMapper();
  }

  /**
   * Initialized on first create() call.
   */
  private static final class InstanceHolder {
    private static final UpdateLocalDataMapper_Factory INSTANCE = new UpdateLocalDataMapper_Factory();
  }
}
