/*
 * Builds MessageRemoteDataSource objects for Dagger from two providers, one for GetMessagesRequest
 * and one for UpdateMessageStatusRequest. The constructor and create() only store the providers,
 * so nothing is built until get() runs. Each call to get() pulls a value from both providers and
 * hands them to newInstance, which is the only place that calls the constructor.
 */
package com.taltenex.datasource.remote.message.datasource;

import com.taltenex.datasource.remote.message.request.GetMessagesRequest;
import com.taltenex.datasource.remote.message.request.UpdateMessageStatusRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRemoteDataSource_Factory implements Factory<MessageRemoteDataSource> {
  private final Provider<GetMessagesRequest> getMessagesRequestProvider;

  private final Provider<UpdateMessageStatusRequest> updateMessageStatusRequestProvider;

  public MessageRemoteDataSource_Factory(
      Provider<GetMessagesRequest> getMessagesRequestProvider,
      Provider<UpdateMessageStatusRequest> updateMessageStatusRequestProvider) {
    this.getMessagesRequestProvider = getMessagesRequestProvider;
    this.updateMessageStatusRequestProvider = updateMessageStatusRequestProvider;
  }

  @Override
  public MessageRemoteDataSource get() {
    // The providers are read in constructor-argument order. Whether each call gets a new or a
    // shared request object depends on how the providers are scoped, not on this class.
    return newInstance(getMessagesRequestProvider.get(), updateMessageStatusRequestProvider.get());
  }

  public static MessageRemoteDataSource_Factory create(
      Provider<GetMessagesRequest> getMessagesRequestProvider,
      Provider<UpdateMessageStatusRequest> updateMessageStatusRequestProvider) {
    return new MessageRemoteDataSource_Factory(getMessagesRequestProvider, updateMessageStatusRequestProvider);
  }

  public static MessageRemoteDataSource newInstance(GetMessagesRequest getMessagesRequest,
      UpdateMessageStatusRequest updateMessageStatusRequest) {
    return new MessageRemoteDataSource(getMessagesRequest, updateMessageStatusRequest);
  }
}
