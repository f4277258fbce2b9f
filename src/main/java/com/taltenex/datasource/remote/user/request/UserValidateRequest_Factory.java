package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserValidateRequest for Dagger from a single UserApi, held here under the name
 * embargoApiProvider.
 */
public final class UserValidateRequest_Factory implements Factory<UserValidateRequest> {
  private final Provider<UserApi> embargoApiProvider;

  public UserValidateRequest_Factory(Provider<UserApi> embargoApiProvider) {
    this.embargoApiProvider = embargoApiProvider;
  }

  @Override
  public UserValidateRequest get() {
    // A new request is built on every call from whatever UserApi the provider returns.
    return newInstance(embargoApiProvider.get());
  }

  public static UserValidateRequest_Factory create(Provider<UserApi> embargoApiProvider) {
    return new UserValidateRequest_Factory(embargoApiProvider);
  }

  public static UserValidateRequest newInstance(UserApi embargoApi) {
    // Wraps a UserApi the caller already holds, bypassing the provider.
    return new UserValidateRequest(embargoApi);
  }
}
