/*
 * Supplies HistoryModelMapper instances, which need no dependencies. create() hands out one shared
 * factory held in a nested class, while get() still builds a new mapper on every call.
 */
package com.taltenex.settings.mapper;

import dagger.internal.Factory;

public final class HistoryModelMapper_Factory implements Factory<HistoryModelMapper> {
  @Override
  public HistoryModelMapper get() {
    return newInstance();
  }

  public static HistoryModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryModelMapper newInstance() {
    return new HistoryModelMapper();
  }

  private static final class InstanceHolder {
    private static final HistoryModelMapper_Factory INSTANCE = new HistoryModelMapper_Factory();
  }
}
