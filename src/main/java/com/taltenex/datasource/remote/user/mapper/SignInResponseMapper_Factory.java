/*
 * Builds SignInResponseMapper for Dagger. The mapper needs no dependencies.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class SignInResponseMapper_Factory implements Factory<SignInResponseMapper> {
  @Override
  public SignInResponseMapper get() {
    return newInstance();
  }

  public static SignInResponseMapper_Factory create() {
    // The shared factory is created lazily, on first load of InstanceHolder. Every get() still
    // builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static SignInResponseMapper newInstance() {
    return new SignInResponseMapper();
  }

  private static final class InstanceHolder {
    private static final SignInResponseMapper_Factory INSTANCE = new SignInResponseMapper_Factory();
  }
}
