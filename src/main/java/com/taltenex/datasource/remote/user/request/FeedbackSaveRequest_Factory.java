/*
 * Builds FeedbackSaveRequest for Dagger by pairing a UserApi with a SendFeedbackBodyMapper. get()
 * pulls one of each from the injected providers, and newInstance() accepts instances the caller
 * already holds.
 */
package com.taltenex.datasource.remote.user.request;

import com.taltenex.datasource.remote.user.api.UserApi;
import com.taltenex.datasource.remote.user.mapper.SendFeedbackBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSaveRequest_Factory implements Factory<FeedbackSaveRequest> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SendFeedbackBodyMapper> sendFeedbackBodyMapperProvider;

  public FeedbackSaveRequest_Factory(Provider<UserApi> userApiProvider,
      Provider<SendFeedbackBodyMapper> sendFeedbackBodyMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.sendFeedbackBodyMapperProvider = sendFeedbackBodyMapperProvider;
  }

  @Override
  public FeedbackSaveRequest get() {
    // Both providers are queried on every get(), so two requests share the API or the mapper only
    // if those bindings are scoped.
    return newInstance(userApiProvider.get(), sendFeedbackBodyMapperProvider.get());
  }

  public static FeedbackSaveRequest_Factory create(Provider<UserApi> userApiProvider,
      Provider<SendFeedbackBodyMapper> sendFeedbackBodyMapperProvider) {
    return new FeedbackSaveRequest_Factory(userApiProvider, sendFeedbackBodyMapperProvider);
  }

  public static FeedbackSaveRequest newInstance(UserApi userApi,
      SendFeedbackBodyMapper sendFeedbackBodyMapper) {
    // The API comes first and the body mapper second, matching the FeedbackSaveRequest
    // constructor.
    return new FeedbackSaveRequest(userApi, sendFeedbackBodyMapper);
  }
}
