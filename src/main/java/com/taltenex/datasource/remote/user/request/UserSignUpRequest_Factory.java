package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.SignInResponseMapper;
import com.taltenex.datasource.remote.user.mapper.UserSignUpRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserSignUpRequest for Dagger from three dependencies: a UserApi, a SignInResponseMapper
 * for the response, and a UserSignUpRequestMapper for the outgoing body. get() pulls all three
 * from providers, and newInstance() takes them directly.
 */
public final class UserSignUpRequest_Factory implements Factory<UserSignUpRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SignInResponseMapper> responseMapperProvider;

  private final Provider<UserSignUpRequestMapper> userSignUpRequestMapperProvider;

  public UserSignUpRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<SignInResponseMapper> responseMapperProvider,
      Provider<UserSignUpRequestMapper> userSignUpRequestMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.userSignUpRequestMapperProvider = userSignUpRequestMapperProvider;
  }

  @Override
  public UserSignUpRequest get() {
    // The order is API, response mapper, then request mapper, matching the constructor. Both
    // mapper factories build a new mapper per call, so each request gets its own mappers.
    return newInstance(userApiProvider.get(), responseMapperProvider.get(), userSignUpRequestMapperProvider.get());
  }

  public static UserSignUpRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<SignInResponseMapper> responseMapperProvider,
      Provider<UserSignUpRequestMapper> userSignUpRequestMapperProvider) {
    // Returns a new factory holding the three providers. None of them is invoked until get() runs.
    return new UserSignUpRequest_Factory(userApiProvider, responseMapperProvider, userSignUpRequestMapperProvider);
  }

  public static UserSignUpRequest newInstance(UserApi userApi, SignInResponseMapper responseMapper,
      UserSignUpRequestMapper userSignUpRequestMapper) {
    // The two mapper parameters have different types, so passing them in the wrong order fails at
    // compile time rather than at run time.
    return new UserSignUpRequest(userApi, responseMapper, userSignUpRequestMapper);
  }
}
