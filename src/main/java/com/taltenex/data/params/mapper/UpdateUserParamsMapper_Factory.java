/*
 * Supplies UpdateUserParamsMapper objects through the Dagger Factory interface. create returns one
 * shared factory, and both get and newInstance return a newly built mapper.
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
public final class UpdateUserParamsMapper_Factory implements Factory<UpdateUserParamsMapper> {
  @Override
  public UpdateUserParamsMapper get() {
    return newInstance();
  }

  public static UpdateUserParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUserParamsMapper newInstance() {
    return new UpdateUserParamsMapper();
  }

  // The holder delays building the single shared factory until create first reads it, and the JVM
  // builds it only once.
  private static final class InstanceHolder {
    private static final UpdateUserParamsMapper_Factory INSTANCE = new UpdateUserParamsMapper_Factory();
  }
}
