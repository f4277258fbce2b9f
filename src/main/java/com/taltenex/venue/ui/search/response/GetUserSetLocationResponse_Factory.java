/*
 * Creates GetUserSetLocationResponse objects by taking a GetUserSetLocationUseCase from its
 * provider on each get() call and passing it to the constructor; no member injection follows.
 * create() wraps a provider in a new factory, while newInstance() lets a caller supply the use
 * case directly without any provider.
 */
package com.taltenex.venue.ui.search.response;

import com.taltenex.domain.use_cases.GetUserSetLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSetLocationResponse_Factory implements Factory<GetUserSetLocationResponse> {
  private final Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider;

  public GetUserSetLocationResponse_Factory(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider) {
    this.getUserSetLocationUseCaseProvider = getUserSetLocationUseCaseProvider;
  }

  @Override
  public GetUserSetLocationResponse get() {
    return newInstance(getUserSetLocationUseCaseProvider.get());
  }

  public static GetUserSetLocationResponse_Factory create(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider) {
    return new GetUserSetLocationResponse_Factory(getUserSetLocationUseCaseProvider);
  }

  public static GetUserSetLocationResponse newInstance(GetUserSetLocationUseCase getUserSetLocationUseCase) {
    return new GetUserSetLocationResponse(getUserSetLocationUseCase);
  }
}
