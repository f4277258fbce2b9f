/*
 * Provides DayNameMapper objects to Dagger; the mapper needs no dependencies.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class DayNameMapper_Factory implements Factory<DayNameMapper> {
  @Override
  public DayNameMapper get() {
    return newInstance();
  }

  public static DayNameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayNameMapper newInstance() {
    return new DayNameMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so create() returns one factory for the whole
     * process.
     */
    private static final DayNameMapper_Factory INSTANCE = new DayNameMapper_Factory();
  }
}
