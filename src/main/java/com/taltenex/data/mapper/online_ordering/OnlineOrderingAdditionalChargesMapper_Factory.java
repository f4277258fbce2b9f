/*
 * Supplies OnlineOrderingAdditionalChargesMapper objects; the mapper takes no arguments, so
 * create() shares one factory and get() builds a new mapper per request.
 */
package com.taltenex.data.mapper.online_ordering;

import dagger.internal.Factory;

public final class OnlineOrderingAdditionalChargesMapper_Factory implements Factory<OnlineOrderingAdditionalChargesMapper> {
  @Override
  public OnlineOrderingAdditionalChargesMapper get() {
    return newInstance();
  }

  public static OnlineOrderingAdditionalChargesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingAdditionalChargesMapper newInstance() {
    return new OnlineOrderingAdditionalChargesMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first create().
     */
    private static final OnlineOrderingAdditionalChargesMapper_Factory INSTANCE = new OnlineOrderingAdditionalChargesMapper_Factory();
  }
}
