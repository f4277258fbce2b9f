/*
 * Builds GetVenueMenusRequest objects for Dagger's object graph from three providers: the online
 * ordering API, the menu response mapper and the filter body mapper. The static create method only
 * stores the providers, and nothing is fetched until get() is called. get() pulls one value from
 * each provider and passes them to newInstance, the one place the constructor is invoked.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.MenuResponseMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVenueMenusRequest_Factory implements Factory<GetVenueMenusRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<MenuResponseMapper> menuResponseMapperProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  public GetVenueMenusRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<MenuResponseMapper> menuResponseMapperProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.menuResponseMapperProvider = menuResponseMapperProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
  }

  /**
   * Each call asks all three providers again, so whether two requests share a mapper or an API
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public GetVenueMenusRequest get() {
    return newInstance(onlineOrderingApiProvider.get(), menuResponseMapperProvider.get(), onlineOrderingFilterBodyMapperProvider.get());
  }

  public static GetVenueMenusRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<MenuResponseMapper> menuResponseMapperProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider) {
    return new GetVenueMenusRequest_Factory(onlineOrderingApiProvider, menuResponseMapperProvider, onlineOrderingFilterBodyMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a request directly, without going
   * through any provider.
   */
  public static GetVenueMenusRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      MenuResponseMapper menuResponseMapper,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper) {
    return new GetVenueMenusRequest(onlineOrderingApi, menuResponseMapper, onlineOrderingFilterBodyMapper);
  }
}
