/*
 * Supplies SignUpParamsMapper objects through the Dagger Factory interface. The factory is shared,
 * but get builds a fresh mapper through newInstance on every call.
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
public final class SignUpParamsMapper_Factory implements Factory<SignUpParamsMapper> {
  @Override
  public SignUpParamsMapper get() {
    return newInstance();
  }

  public static SignUpParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpParamsMapper newInstance() {
    return new SignUpParamsMapper();
  }

  // The holder class is initialized once, when create first reads INSTANCE, so every caller gets
  // the same factory.
  private static final class InstanceHolder {
    private static final SignUpParamsMapper_Factory INSTANCE = new SignUpParamsMapper_Factory();
  }
}
