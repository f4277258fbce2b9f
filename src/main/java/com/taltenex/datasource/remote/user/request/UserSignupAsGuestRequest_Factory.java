package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.SignInResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserSignupAsGuestRequest for Dagger from a UserApi and a SignInResponseMapper. This is
 * the same response mapper type the sign-up request uses.
 */
public final class UserSignupAsGuestRequest_Factory implements Factory<UserSignupAsGuestRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SignInResponseMapper> responseMapperProvider;

  public UserSignupAsGuestRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<SignInResponseMapper> responseMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public UserSignupAsGuestRequest get() {
    // Both providers are queried on every call. Because the SignInResponseMapper factory builds a
    // new mapper each time, this request does not share its mapper with the sign-up request
    // through these factories.
    return newInstance(userApiProvider.get(), responseMapperProvider.get());
  }

  public static UserSignupAsGuestRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<SignInResponseMapper> responseMapperProvider) {
    return new UserSignupAsGuestRequest_Factory(userApiProvider, responseMapperProvider);
  }

  public static UserSignupAsGuestRequest newInstance(UserApi userApi,
      SignInResponseMapper responseMapper) {
    // The argument order is the API, then the response mapper, as the constructor expects.
    return new UserSignupAsGuestRequest(userApi, responseMapper);
  }
}
