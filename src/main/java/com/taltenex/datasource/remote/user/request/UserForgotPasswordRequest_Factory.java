package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserForgotPasswordRequest for Dagger. Its only dependency is a UserApi, fetched from the
 * provider on each get().
 */
public final class UserForgotPasswordRequest_Factory implements Factory<UserForgotPasswordRequest> {
  private final Provider<UserApi> userApiProvider;

  public UserForgotPasswordRequest_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserForgotPasswordRequest get() {
    // A new request is constructed on every call. The UserApi is shared only if its binding is
    // scoped.
    return newInstance(userApiProvider.get());
  }

  public static UserForgotPasswordRequest_Factory create(Provider<UserApi> userApiProvider) {
    return new UserForgotPasswordRequest_Factory(userApiProvider);
  }

  public static UserForgotPasswordRequest newInstance(UserApi userApi) {
    // Skips the provider and wraps the given UserApi.
    return new UserForgotPasswordRequest(userApi);
  }
}
