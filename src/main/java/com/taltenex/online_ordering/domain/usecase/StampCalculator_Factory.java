/*
 * Supplies StampCalculator objects, which need no dependencies, through one shared factory whose
 * get builds a new calculator on every call.
 */
package com.taltenex.online_ordering.domain.usecase;

import dagger.internal.Factory;

public final class StampCalculator_Factory implements Factory<StampCalculator> {
  @Override
  public StampCalculator get() {
    return newInstance();
  }

  public static StampCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StampCalculator newInstance() {
    return new StampCalculator();
  }

  /**
   * Lazily holds the single factory instance that create returns.
   */
  private static final class InstanceHolder {
    private static final StampCalculator_Factory INSTANCE = new StampCalculator_Factory();
  }
}
