/*
 * Supplies LogMapper objects; get() and newInstance() construct a new one per call, and create()
 * reuses a single factory stored in the holder class.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class LogMapper_Factory implements Factory<LogMapper> {
  @Override
  public LogMapper get() {
    return newInstance();
  }

  public static LogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogMapper newInstance() {
    return new LogMapper();
  }

  private static final class InstanceHolder {
    private static final LogMapper_Factory INSTANCE = new LogMapper_Factory();
  }
}
