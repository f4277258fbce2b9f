/*
 * Creates RewardResponseMapper objects, which need no dependencies. create() returns one shared
 * factory from a lazily loaded holder class, while get() and newInstance() build a new mapper on
 * every call.
 */
package com.taltenex.datasource.remote.reward.mapper;

import dagger.internal.Factory;

public final class RewardResponseMapper_Factory implements Factory<RewardResponseMapper> {
  @Override
  public RewardResponseMapper get() {
    return newInstance();
  }

  public static RewardResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardResponseMapper newInstance() {
    return new RewardResponseMapper();
  }

  private static final class InstanceHolder {
    private static final RewardResponseMapper_Factory INSTANCE = new RewardResponseMapper_Factory();
  }
}
