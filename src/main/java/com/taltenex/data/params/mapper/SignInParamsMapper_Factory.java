/*
 * Supplies SignInParamsMapper objects through the Dagger Factory interface. The factory itself is
 * a single shared object, but each mapper it returns is newly constructed.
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
public final class SignInParamsMapper_Factory implements Factory<SignInParamsMapper> {
  @Override
  public SignInParamsMapper get() {
    return newInstance();
  }

  public static SignInParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInParamsMapper newInstance() {
    return new SignInParamsMapper();
  }

  // The nested holder makes the factory come into being only when create first runs, and only
  // once.
  private static final class InstanceHolder {
    private static final SignInParamsMapper_Factory INSTANCE = new SignInParamsMapper_Factory();
  }
}
