/*
 * Hands Dagger CollectRewardMapper instances, which take no constructor arguments.
 */
package com.taltenex.venue.mapper;

import dagger.internal.Factory;

public final class CollectRewardMapper_Factory implements Factory<CollectRewardMapper> {
  @Override
  public CollectRewardMapper get() {
    return newInstance();
  }

  public static CollectRewardMapper_Factory create() {
    // Always returns the same factory, which the holder class creates lazily. Only the mappers are
    // new on each get().
    return InstanceHolder.INSTANCE;
  }

  public static CollectRewardMapper newInstance() {
    return new CollectRewardMapper();
  }

  private static final class InstanceHolder {
    private static final CollectRewardMapper_Factory INSTANCE = new CollectRewardMapper_Factory();
  }
}
