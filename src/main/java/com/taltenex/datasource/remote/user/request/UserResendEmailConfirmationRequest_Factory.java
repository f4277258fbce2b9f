package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserResendEmailConfirmationRequest for Dagger. Its only dependency is a UserApi, obtained
 * from the provider whenever get() runs.
 */
public final class UserResendEmailConfirmationRequest_Factory implements Factory<UserResendEmailConfirmationRequest> {
  private final Provider<UserApi> userApiProvider;

  public UserResendEmailConfirmationRequest_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserResendEmailConfirmationRequest get() {
    // A new request is built on every call. The UserApi is reused only if its binding is scoped.
    return newInstance(userApiProvider.get());
  }

  public static UserResendEmailConfirmationRequest_Factory create(
      Provider<UserApi> userApiProvider) {
    return new UserResendEmailConfirmationRequest_Factory(userApiProvider);
  }

  public static UserResendEmailConfirmationRequest newInstance(UserApi userApi) {
    // Wraps a UserApi the caller already holds, bypassing the provider.
    return new UserResendEmailConfirmationRequest(userApi);
  }
}
