/*
 * Dagger factory that builds UpdateMessageStatusRequest from an UpdateMessageStatusRequestMapper
 * and the MessageApi. The factory stores only providers; get() resolves both on each call and
 * forwards them to newInstance, which calls the constructor. GetMessagesRequest_Factory takes the
 * same MessageApi provider type, so both requests draw on the same MessageApi binding in the
 * graph.
 */
package com.taltenex.datasource.remote.message.request;

import com.taltenex.datasource.remote.message.api.MessageApi;
import com.taltenex.datasource.remote.message.mapper.UpdateMessageStatusRequestMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMessageStatusRequest_Factory implements Factory<UpdateMessageStatusRequest> {
  private final Provider<UpdateMessageStatusRequestMapper> updateMessageStatusRequestMapperProvider;

  private final Provider<MessageApi> messageApiProvider;

  public UpdateMessageStatusRequest_Factory(
      Provider<UpdateMessageStatusRequestMapper> updateMessageStatusRequestMapperProvider,
      Provider<MessageApi> messageApiProvider) {
    this.updateMessageStatusRequestMapperProvider = updateMessageStatusRequestMapperProvider;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public UpdateMessageStatusRequest get() {
    // newInstance is public and static, so callers that already hold both objects can build the
    // request without going through the providers.
    return newInstance(updateMessageStatusRequestMapperProvider.get(), messageApiProvider.get());
  }

  public static UpdateMessageStatusRequest_Factory create(
      Provider<UpdateMessageStatusRequestMapper> updateMessageStatusRequestMapperProvider,
      Provider<MessageApi> messageApiProvider) {
    return new UpdateMessageStatusRequest_Factory(updateMessageStatusRequestMapperProvider, messageApiProvider);
  }

  public static UpdateMessageStatusRequest newInstance(
      UpdateMessageStatusRequestMapper updateMessageStatusRequestMapper,
      MessageApi messageApi) {
    return new UpdateMessageStatusRequest(updateMessageStatusRequestMapper, messageApi);
  }
}
