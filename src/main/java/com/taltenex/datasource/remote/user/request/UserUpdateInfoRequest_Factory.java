package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.UserUpdateInfoRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserUpdateInfoRequest for Dagger from a UserApi and a UserUpdateInfoRequestMapper. get()
 * obtains both from providers, and newInstance() accepts them directly.
 */
public final class UserUpdateInfoRequest_Factory implements Factory<UserUpdateInfoRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserUpdateInfoRequestMapper> userUpdateInfoRequestMapperProvider;

  public UserUpdateInfoRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<UserUpdateInfoRequestMapper> userUpdateInfoRequestMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.userUpdateInfoRequestMapperProvider = userUpdateInfoRequestMapperProvider;
  }

  @Override
  public UserUpdateInfoRequest get() {
    // Each call queries both providers. The mapper factory returns a new
    // UserUpdateInfoRequestMapper every time, while the UserApi is shared only if its binding is
    // scoped.
    return newInstance(userApiProvider.get(), userUpdateInfoRequestMapperProvider.get());
  }

  public static UserUpdateInfoRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserUpdateInfoRequestMapper> userUpdateInfoRequestMapperProvider) {
    // Returns a new factory per call and only stores the providers.
    return new UserUpdateInfoRequest_Factory(userApiProvider, userUpdateInfoRequestMapperProvider);
  }

  public static UserUpdateInfoRequest newInstance(UserApi userApi,
      UserUpdateInfoRequestMapper userUpdateInfoRequestMapper) {
    // The API comes first and the update mapper second, matching the UserUpdateInfoRequest
    // constructor.
    return new UserUpdateInfoRequest(userApi, userUpdateInfoRequestMapper);
  }
}
