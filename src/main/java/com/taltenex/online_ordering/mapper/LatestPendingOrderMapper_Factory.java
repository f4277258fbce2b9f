/*
 * Supplies dependency-free LatestPendingOrderMapper objects to Dagger through one shared factory
 * instance.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class LatestPendingOrderMapper_Factory implements Factory<LatestPendingOrderMapper> {
  @Override
  public LatestPendingOrderMapper get() {
    return newInstance();
  }

  public static LatestPendingOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LatestPendingOrderMapper newInstance() {
    // Called by get() and usable directly; each call allocates a separate mapper.
    return new LatestPendingOrderMapper();
  }

  private static final class InstanceHolder {
    private static final LatestPendingOrderMapper_Factory INSTANCE = new LatestPendingOrderMapper_Factory();
  }
}
