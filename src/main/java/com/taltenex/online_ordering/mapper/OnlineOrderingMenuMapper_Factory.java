/*
 * Supplies OnlineOrderingMenuMapper objects to Dagger. The mapper takes no constructor arguments,
 * so a single holder-backed factory serves all callers.
 */
package com.taltenex.online_ordering.mapper;

import dagger.internal.Factory;

public final class OnlineOrderingMenuMapper_Factory implements Factory<OnlineOrderingMenuMapper> {
  @Override
  public OnlineOrderingMenuMapper get() {
    // Each call produces a distinct mapper through newInstance.
    return newInstance();
  }

  public static OnlineOrderingMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineOrderingMenuMapper newInstance() {
    return new OnlineOrderingMenuMapper();
  }

  private static final class InstanceHolder {
    private static final OnlineOrderingMenuMapper_Factory INSTANCE = new OnlineOrderingMenuMapper_Factory();
  }
}
