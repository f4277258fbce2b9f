/*
 * Builds ClaimHistoryMapper objects for Dagger: get() delegates to newInstance(), so every request
 * yields a new mapper, whereas create() always returns the same factory.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class ClaimHistoryMapper_Factory implements Factory<ClaimHistoryMapper> {
  @Override
  public ClaimHistoryMapper get() {
    return newInstance();
  }

  public static ClaimHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimHistoryMapper newInstance() {
    return new ClaimHistoryMapper();
  }

  /**
   * Loaded on first create().
   */
  private static final class InstanceHolder {
    private static final ClaimHistoryMapper_Factory INSTANCE = new ClaimHistoryMapper_Factory();
  }
}
