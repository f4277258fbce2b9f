/*
 * Builds UserChangePasswordRequest for Dagger from a UserApi and a
 * UserChangePasswordRequestMapper. Both come from injected providers when get() is used, or are
 * passed directly to newInstance().
 */
package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.UserChangePasswordRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChangePasswordRequest_Factory implements Factory<UserChangePasswordRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserChangePasswordRequestMapper> userChangePasswordRequestMapperProvider;

  public UserChangePasswordRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<UserChangePasswordRequestMapper> userChangePasswordRequestMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.userChangePasswordRequestMapperProvider = userChangePasswordRequestMapperProvider;
  }

  @Override
  public UserChangePasswordRequest get() {
    // Each call asks both providers again, so a new request object is built every time. The API
    // and mapper are shared only if their bindings are scoped.
    return newInstance(userApiProvider.get(), userChangePasswordRequestMapperProvider.get());
  }

  public static UserChangePasswordRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserChangePasswordRequestMapper> userChangePasswordRequestMapperProvider) {
    // A new factory is returned per call. The providers are stored, not invoked, until get() runs.
    return new UserChangePasswordRequest_Factory(userApiProvider, userChangePasswordRequestMapperProvider);
  }

  public static UserChangePasswordRequest newInstance(UserApi userApi,
      UserChangePasswordRequestMapper userChangePasswordRequestMapper) {
    // The argument order is the API, then the mapper, as the request's constructor expects.
    return new UserChangePasswordRequest(userApi, userChangePasswordRequestMapper);
  }
}
