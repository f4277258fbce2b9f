/*
 * Builds UserResponseMapper for Dagger. The mapper takes no constructor arguments.
 */
package com.taltenex.datasource.remote.user.mapper;

import dagger.internal.Factory;

public final class UserResponseMapper_Factory implements Factory<UserResponseMapper> {
  @Override
  public UserResponseMapper get() {
    return newInstance();
  }

  public static UserResponseMapper_Factory create() {
    // One factory instance is shared, created on first load of InstanceHolder. Each get()
    // constructs a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static UserResponseMapper newInstance() {
    return new UserResponseMapper();
  }

  private static final class InstanceHolder {
    private static final UserResponseMapper_Factory INSTANCE = new UserResponseMapper_Factory();
  }
}
