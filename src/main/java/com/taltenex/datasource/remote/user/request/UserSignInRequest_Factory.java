package com.taltenex.datasource.remote.user.request;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserSignInRequest for Dagger by combining an email sign-in request and an external
 * sign-in request. Each of these is itself built through its own provider, and both of those
 * depend on UserApi.
 */
public final class UserSignInRequest_Factory implements Factory<UserSignInRequest> {
  private final Provider<UserSignInEmailRequest> signInEmailRequestProvider;

  private final Provider<UserExternalSignInRequest> externalSignInRequestProvider;

  public UserSignInRequest_Factory(Provider<UserSignInEmailRequest> signInEmailRequestProvider,
      Provider<UserExternalSignInRequest> externalSignInRequestProvider) {
    this.signInEmailRequestProvider = signInEmailRequestProvider;
    this.externalSignInRequestProvider = externalSignInRequestProvider;
  }

  @Override
  public UserSignInRequest get() {
    // The email request is passed first and the external request second. Both providers run on
    // every call, so each UserSignInRequest gets its own pair unless those bindings are scoped.
    return newInstance(signInEmailRequestProvider.get(), externalSignInRequestProvider.get());
  }

  public static UserSignInRequest_Factory create(
      Provider<UserSignInEmailRequest> signInEmailRequestProvider,
      Provider<UserExternalSignInRequest> externalSignInRequestProvider) {
    // Stores the providers and invokes neither until get() is called.
    return new UserSignInRequest_Factory(signInEmailRequestProvider, externalSignInRequestProvider);
  }

  public static UserSignInRequest newInstance(UserSignInEmailRequest signInRequest,
      UserExternalSignInRequest externalSignInRequest) {
    // Lets a caller assemble the request from sub-requests it already has. The parameter named
    // signInRequest receives the email sign-in request.
    return new UserSignInRequest(signInRequest, externalSignInRequest);
  }
}
