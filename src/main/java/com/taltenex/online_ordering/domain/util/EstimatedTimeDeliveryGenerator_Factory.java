/*
 * Supplies EstimatedTimeDeliveryGenerator instances to Dagger. The generator needs no
 * dependencies, so one shared factory object serves every caller.
 */
package com.taltenex.online_ordering.domain.util;

import dagger.internal.Factory;

public final class EstimatedTimeDeliveryGenerator_Factory implements Factory<EstimatedTimeDeliveryGenerator> {
  @Override
  public EstimatedTimeDeliveryGenerator get() {
    return newInstance();
  }

  public static EstimatedTimeDeliveryGenerator_Factory create() {
    // Always returns the same factory object, though each get() on it still builds a new
    // generator.
    return InstanceHolder.INSTANCE;
  }

  public static EstimatedTimeDeliveryGenerator newInstance() {
    return new EstimatedTimeDeliveryGenerator();
  }

  private static final class InstanceHolder {
    private static final EstimatedTimeDeliveryGenerator_Factory INSTANCE = new EstimatedTimeDeliveryGenerator_Factory();
  }
}
