package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserExternalSignInRequest for Dagger from a single UserApi dependency, taken from the
 * provider on each get().
 */
public final class UserExternalSignInRequest_Factory implements Factory<UserExternalSignInRequest> {
  private final Provider<UserApi> userApiProvider;

  public UserExternalSignInRequest_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserExternalSignInRequest get() {
    // The provider is asked on every call, and a new request object is built each time.
    return newInstance(userApiProvider.get());
  }

  public static UserExternalSignInRequest_Factory create(Provider<UserApi> userApiProvider) {
    return new UserExternalSignInRequest_Factory(userApiProvider);
  }

  public static UserExternalSignInRequest newInstance(UserApi userApi) {
    // Builds the request directly from a UserApi the caller already holds.
    return new UserExternalSignInRequest(userApi);
  }
}
