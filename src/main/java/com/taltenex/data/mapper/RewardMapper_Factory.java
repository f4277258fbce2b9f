/*
 * Yields a new RewardMapper per get() call, with create() returning one factory that the JVM
 * builds once on first access to InstanceHolder.
 */
package com.taltenex.data.mapper;

import dagger.internal.Factory;

public final class RewardMapper_Factory implements Factory<RewardMapper> {
  @Override
  public RewardMapper get() {
    return newInstance();
  }

  public static RewardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardMapper newInstance() {
    return new RewardMapper();
  }

  private static final class InstanceHolder {
    private static final RewardMapper_Factory INSTANCE = new RewardMapper_Factory();
  }
}
