package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserSignInEmailRequest for Dagger from a single UserApi, taken from the provider on each
 * get().
 */
public final class UserSignInEmailRequest_Factory implements Factory<UserSignInEmailRequest> {
  private final Provider<UserApi> userApiProvider;

  public UserSignInEmailRequest_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserSignInEmailRequest get() {
    // A new request object is built per call. The provider decides whether the UserApi is shared.
    return newInstance(userApiProvider.get());
  }

  public static UserSignInEmailRequest_Factory create(Provider<UserApi> userApiProvider) {
    return new UserSignInEmailRequest_Factory(userApiProvider);
  }

  public static UserSignInEmailRequest newInstance(UserApi userApi) {
    // Builds the request from a UserApi supplied by the caller.
    return new UserSignInEmailRequest(userApi);
  }
}
