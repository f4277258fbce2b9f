/*
 * Produces AddSupportMessageRequest objects from an OnlineOrderingApi, a body mapper for outgoing
 * messages and a response mapper for replies, each taken from its own provider. create and the
 * constructor only store the three providers. get() is where the providers are asked for values.
 * newInstance is the shared construction step that get() uses, and callers who already hold the
 * dependencies can call it too.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.AddSupportMessageBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.AddSupportResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSupportMessageRequest_Factory implements Factory<AddSupportMessageRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<AddSupportMessageBodyMapper> addSupportMessageBodyMapperProvider;

  private final Provider<AddSupportResponseMapper> addSupportResponseMapperProvider;

  public AddSupportMessageRequest_Factory(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddSupportMessageBodyMapper> addSupportMessageBodyMapperProvider,
      Provider<AddSupportResponseMapper> addSupportResponseMapperProvider) {
    // No null check is made here, so a null provider only shows up as a NullPointerException when
    // get() dereferences it.
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.addSupportMessageBodyMapperProvider = addSupportMessageBodyMapperProvider;
    this.addSupportResponseMapperProvider = addSupportResponseMapperProvider;
  }

  @Override
  public AddSupportMessageRequest get() {
    // The providers are called in the same order as the constructor's parameters: API, body
    // mapper, then response mapper.
    return newInstance(onlineOrderingApiProvider.get(), addSupportMessageBodyMapperProvider.get(), addSupportResponseMapperProvider.get());
  }

  public static AddSupportMessageRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddSupportMessageBodyMapper> addSupportMessageBodyMapperProvider,
      Provider<AddSupportResponseMapper> addSupportResponseMapperProvider) {
    return new AddSupportMessageRequest_Factory(onlineOrderingApiProvider, addSupportMessageBodyMapperProvider, addSupportResponseMapperProvider);
  }

  public static AddSupportMessageRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      AddSupportMessageBodyMapper addSupportMessageBodyMapper,
      AddSupportResponseMapper addSupportResponseMapper) {
    return new AddSupportMessageRequest(onlineOrderingApi, addSupportMessageBodyMapper, addSupportResponseMapper);
  }
}
