package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.UserResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserInfoRequest for Dagger from a UserApi and a UserResponseMapper. get() pulls both from
 * providers, and newInstance() takes them directly.
 */
public final class UserInfoRequest_Factory implements Factory<UserInfoRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserResponseMapper> responseMapperProvider;

  public UserInfoRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<UserResponseMapper> responseMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public UserInfoRequest get() {
    // Both providers are queried on every call. The UserResponseMapper factory builds a new mapper
    // each time, so requests do not share a mapper through this path.
    return newInstance(userApiProvider.get(), responseMapperProvider.get());
  }

  public static UserInfoRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserResponseMapper> responseMapperProvider) {
    return new UserInfoRequest_Factory(userApiProvider, responseMapperProvider);
  }

  public static UserInfoRequest newInstance(UserApi userApi,
      UserResponseMapper responseMapper) {
    // The API comes first and the response mapper second, matching the UserInfoRequest
    // constructor.
    return new UserInfoRequest(userApi, responseMapper);
  }
}
