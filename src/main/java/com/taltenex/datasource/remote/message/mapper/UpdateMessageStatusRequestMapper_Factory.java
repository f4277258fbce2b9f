/*
 * Dagger factory for UpdateMessageStatusRequestMapper, which needs no dependencies. get() builds a
 * new mapper on each call.
 */
package com.taltenex.datasource.remote.message.mapper;

import dagger.internal.Factory;

public final class UpdateMessageStatusRequestMapper_Factory implements Factory<UpdateMessageStatusRequestMapper> {
  @Override
  public UpdateMessageStatusRequestMapper get() {
    return newInstance();
  }

  public static UpdateMessageStatusRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateMessageStatusRequestMapper newInstance() {
    return new UpdateMessageStatusRequestMapper();
  }

  /**
   * The JVM initialises INSTANCE once, on the first create() call. Class-initialisation locking
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final UpdateMessageStatusRequestMapper_Factory INSTANCE = new UpdateMessageStatusRequestMapper_Factory();
  }
}
