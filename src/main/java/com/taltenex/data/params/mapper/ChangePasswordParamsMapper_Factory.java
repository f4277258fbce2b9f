/*
 * Supplies ChangePasswordParamsMapper objects through the Dagger Factory interface. get and
 * newInstance each build a new mapper, while create always hands back the one shared factory.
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
public final class ChangePasswordParamsMapper_Factory implements Factory<ChangePasswordParamsMapper> {
  @Override
  public ChangePasswordParamsMapper get() {
    return newInstance();
  }

  public static ChangePasswordParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordParamsMapper newInstance() {
    return new ChangePasswordParamsMapper();
  }

  // The holder builds the shared factory the first time create reads INSTANCE, and the JVM runs
  // that class initialization only once.
  private static final class InstanceHolder {
    private static final ChangePasswordParamsMapper_Factory INSTANCE = new ChangePasswordParamsMapper_Factory();
  }
}
