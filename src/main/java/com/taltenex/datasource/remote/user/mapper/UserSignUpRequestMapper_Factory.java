/*
 * Builds UserSignUpRequestMapper for Dagger. The mapper takes no constructor arguments.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class UserSignUpRequestMapper_Factory implements Factory<UserSignUpRequestMapper> {
  @Override
  public UserSignUpRequestMapper get() {
    return newInstance();
  }

  public static UserSignUpRequestMapper_Factory create() {
    // Returns one shared factory, created lazily via InstanceHolder. get() still builds a new
    // mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static UserSignUpRequestMapper newInstance() {
    return new UserSignUpRequestMapper();
  }

  private static final class InstanceHolder {
    private static final UserSignUpRequestMapper_Factory INSTANCE = new UserSignUpRequestMapper_Factory();
  }
}
