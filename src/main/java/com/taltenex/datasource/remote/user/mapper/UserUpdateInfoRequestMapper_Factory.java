/*
 * Builds UserUpdateInfoRequestMapper for Dagger. The mapper takes no constructor arguments.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class UserUpdateInfoRequestMapper_Factory implements Factory<UserUpdateInfoRequestMapper> {
  @Override
  public UserUpdateInfoRequestMapper get() {
    return newInstance();
  }

  public static UserUpdateInfoRequestMapper_Factory create() {
    // One factory instance is shared, created lazily when InstanceHolder is first loaded. Each
    // get() still constructs a separate mapper.
    return InstanceHolder.INSTANCE;
  }

  public static UserUpdateInfoRequestMapper newInstance() {
    return new UserUpdateInfoRequestMapper();
  }

  private static final class InstanceHolder {
    private static final UserUpdateInfoRequestMapper_Factory INSTANCE = new UserUpdateInfoRequestMapper_Factory();
  }
}
