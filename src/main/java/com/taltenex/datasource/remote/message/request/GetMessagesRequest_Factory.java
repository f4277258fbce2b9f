/*
 * Dagger factory that builds GetMessagesRequest from three dependencies: a FilterBodyMapper, the
 * MessageApi and a MessageResponseMapper. Each provider is kept as a field and is only resolved
 * inside get(), so building the factory through create() constructs none of them. Each call to
 * get() resolves all three providers and passes the results to newInstance, the single place that
 * calls the constructor.
 */
package com.taltenex.datasource.remote.message.request;

import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper;
import com.taltenex.datasource.remote.message.api.MessageApi;
import com.taltenex.datasource.remote.message.mapper.MessageResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesRequest_Factory implements Factory<GetMessagesRequest> {
  private final Provider<FilterBodyMapper> filterBodyMapperProvider;

  private final Provider<MessageApi> messageApiProvider;

  private final Provider<MessageResponseMapper> messageResponseMapperProvider;

  public GetMessagesRequest_Factory(Provider<FilterBodyMapper> filterBodyMapperProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<MessageResponseMapper> messageResponseMapperProvider) {
    this.filterBodyMapperProvider = filterBodyMapperProvider;
    this.messageApiProvider = messageApiProvider;
    this.messageResponseMapperProvider = messageResponseMapperProvider;
  }

  @Override
  public GetMessagesRequest get() {
    // The argument order must match the GetMessagesRequest constructor: filter mapper, then API,
    // then response mapper. The three types differ, so passing them in the wrong order would not
    // compile.
    return newInstance(filterBodyMapperProvider.get(), messageApiProvider.get(), messageResponseMapperProvider.get());
  }

  public static GetMessagesRequest_Factory create(
      Provider<FilterBodyMapper> filterBodyMapperProvider, Provider<MessageApi> messageApiProvider,
      Provider<MessageResponseMapper> messageResponseMapperProvider) {
    return new GetMessagesRequest_Factory(filterBodyMapperProvider, messageApiProvider, messageResponseMapperProvider);
  }

  public static GetMessagesRequest newInstance(FilterBodyMapper filterBodyMapper,
      MessageApi messageApi, MessageResponseMapper messageResponseMapper) {
    return new GetMessagesRequest(filterBodyMapper, messageApi, messageResponseMapper);
  }
}
