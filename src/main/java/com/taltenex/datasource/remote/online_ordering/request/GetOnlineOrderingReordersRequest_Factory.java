/*
 * Supplies GetOnlineOrderingReordersRequest objects from an OnlineOrderingApi, a
 * ReorderResponseMapper and an OnlineOrderingReordersBodyMapper. The providers are stored at
 * construction, resolved together in get(), and passed to newInstance, which is the only place in
 * this class that calls the request constructor.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingReordersBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.ReorderResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineOrderingReordersRequest_Factory implements Factory<GetOnlineOrderingReordersRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<ReorderResponseMapper> reorderResponseMapperProvider;

  private final Provider<OnlineOrderingReordersBodyMapper> reordersBodyMapperProvider;

  /**
   * The parameter order puts the response mapper before the body mapper, and get() and newInstance
   * keep that same order.
   */
  public GetOnlineOrderingReordersRequest_Factory(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<ReorderResponseMapper> reorderResponseMapperProvider,
      Provider<OnlineOrderingReordersBodyMapper> reordersBodyMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.reorderResponseMapperProvider = reorderResponseMapperProvider;
    this.reordersBodyMapperProvider = reordersBodyMapperProvider;
  }

  @Override
  public GetOnlineOrderingReordersRequest get() {
    // Every call resolves all three providers again, so the request gets whatever objects those
    // providers hand out at that moment.
    return newInstance(onlineOrderingApiProvider.get(), reorderResponseMapperProvider.get(), reordersBodyMapperProvider.get());
  }

  public static GetOnlineOrderingReordersRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<ReorderResponseMapper> reorderResponseMapperProvider,
      Provider<OnlineOrderingReordersBodyMapper> reordersBodyMapperProvider) {
    return new GetOnlineOrderingReordersRequest_Factory(onlineOrderingApiProvider, reorderResponseMapperProvider, reordersBodyMapperProvider);
  }

  public static GetOnlineOrderingReordersRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      ReorderResponseMapper reorderResponseMapper,
      OnlineOrderingReordersBodyMapper reordersBodyMapper) {
    // No null checks are made, and the arguments are passed to the constructor exactly as
    // received.
    return new GetOnlineOrderingReordersRequest(onlineOrderingApi, reorderResponseMapper, reordersBodyMapper);
  }
}
