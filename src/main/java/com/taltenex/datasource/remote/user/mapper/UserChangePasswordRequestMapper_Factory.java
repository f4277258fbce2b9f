/*
 * Builds UserChangePasswordRequestMapper for Dagger. The mapper takes no constructor arguments.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class UserChangePasswordRequestMapper_Factory implements Factory<UserChangePasswordRequestMapper> {
  @Override
  public UserChangePasswordRequestMapper get() {
    return newInstance();
  }

  public static UserChangePasswordRequestMapper_Factory create() {
    // Returns one shared factory, created lazily when InstanceHolder is first loaded. get() still
    // yields a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UserChangePasswordRequestMapper newInstance() {
    return new UserChangePasswordRequestMapper();
  }

  private static final class InstanceHolder {
    private static final UserChangePasswordRequestMapper_Factory INSTANCE = new UserChangePasswordRequestMapper_Factory();
  }
}
