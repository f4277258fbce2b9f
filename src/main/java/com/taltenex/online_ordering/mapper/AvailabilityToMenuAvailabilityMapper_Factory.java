/*
 * Supplies AvailabilityToMenuAvailabilityMapper instances to Dagger. The mapper has no
 * dependencies, so a single lazily created factory is reused.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class AvailabilityToMenuAvailabilityMapper_Factory implements Factory<AvailabilityToMenuAvailabilityMapper> {
  @Override
  public AvailabilityToMenuAvailabilityMapper get() {
    return newInstance();
  }

  public static AvailabilityToMenuAvailabilityMapper_Factory create() {
    // Every call returns the identical factory held in InstanceHolder, so comparing two results
    // with == gives true.
    return InstanceHolder.INSTANCE;
  }

  public static AvailabilityToMenuAvailabilityMapper newInstance() {
    return new AvailabilityToMenuAvailabilityMapper();
  }

  private static final class InstanceHolder {
    private static final AvailabilityToMenuAvailabilityMapper_Factory INSTANCE = new AvailabilityToMenuAvailabilityMapper_Factory();
  }
}
