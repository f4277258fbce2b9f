/*
 * Supplies GetRewardEntityParamsMapper objects through the Dagger Factory interface. Every get
 * call goes through newInstance, so each call returns a new mapper rather than a cached one.
 */
package com.taltenex.data.params.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRewardEntityParamsMapper_Factory implements Factory<GetRewardEntityParamsMapper> {
  @Override
  public GetRewardEntityParamsMapper get() {
    return newInstance();
  }

  public static GetRewardEntityParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRewardEntityParamsMapper newInstance() {
    return new GetRewardEntityParamsMapper();
  }

  // The factory is built lazily when create first touches INSTANCE, and later calls to create
  // return the same object.
  private static final class InstanceHolder {
    private static final GetRewardEntityParamsMapper_Factory INSTANCE = new GetRewardEntityParamsMapper_Factory();
  }
}
