/*
 * Supplies GetUserOrdersRequest objects from an OnlineOrderingApi, an
 * OnlineOrderingFilterBodyMapper and an OrderResponseMapper. The providers are held until get(),
 * which resolves all three and hands them to newInstance to build a new request each time.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OrderResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserOrdersRequest_Factory implements Factory<GetUserOrdersRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  private final Provider<OrderResponseMapper> orderResponseMapperProvider;

  public GetUserOrdersRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    // The order of these assignments has no effect on behaviour, because the fields are only read
    // later in get().
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
    this.orderResponseMapperProvider = orderResponseMapperProvider;
  }

  @Override
  public GetUserOrdersRequest get() {
    // No result is cached, so calling get() twice gives two separate GetUserOrdersRequest objects.
    return newInstance(onlineOrderingApiProvider.get(), onlineOrderingFilterBodyMapperProvider.get(), orderResponseMapperProvider.get());
  }

  public static GetUserOrdersRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    // Gives the same outcome as the public constructor, with no added validation.
    return new GetUserOrdersRequest_Factory(onlineOrderingApiProvider, onlineOrderingFilterBodyMapperProvider, orderResponseMapperProvider);
  }

  public static GetUserOrdersRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper,
      OrderResponseMapper orderResponseMapper) {
    // Can be called directly when the API and mappers are already at hand, with no providers
    // involved.
    return new GetUserOrdersRequest(onlineOrderingApi, onlineOrderingFilterBodyMapper, orderResponseMapper);
  }
}
