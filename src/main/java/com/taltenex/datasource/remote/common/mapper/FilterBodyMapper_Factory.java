/*
 * Supplies FilterBodyMapper objects through Dagger with no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

public final class FilterBodyMapper_Factory implements Factory<FilterBodyMapper> {
  @Override
  public FilterBodyMapper get() {
    return newInstance();
  }

  public static FilterBodyMapper_Factory create() {
    // The holder class is initialised on first use here, which the JVM does once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static FilterBodyMapper newInstance() {
    return new FilterBodyMapper();
  }

  private static final class InstanceHolder {
    private static final FilterBodyMapper_Factory INSTANCE = new FilterBodyMapper_Factory();
  }
}
