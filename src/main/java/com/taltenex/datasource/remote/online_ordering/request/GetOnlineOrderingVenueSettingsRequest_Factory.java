/*
 * Supplies GetOnlineOrderingVenueSettingsRequest objects from an OnlineOrderingApi, an
 * OnlineOrderingFilterBodyMapper and an OnlineOrderingVenueSettingsResponseMapper. Like the menu
 * and user order factories, it takes the filter body mapper second and the response mapper third.
 * The constructor and create store the providers, and get() resolves them on each call.
 * newInstance is the single place where the request is constructed.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingVenueSettingsResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineOrderingVenueSettingsRequest_Factory implements Factory<GetOnlineOrderingVenueSettingsRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  private final Provider<OnlineOrderingVenueSettingsResponseMapper> onlineOrderingVenueSettingsResponseMapperProvider;

  /**
   * The providers are stored as they are. A null provider is not rejected here and only fails once
   * get() calls it.
   */
  public GetOnlineOrderingVenueSettingsRequest_Factory(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<OnlineOrderingVenueSettingsResponseMapper> onlineOrderingVenueSettingsResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
    this.onlineOrderingVenueSettingsResponseMapperProvider = onlineOrderingVenueSettingsResponseMapperProvider;
  }

  @Override
  public GetOnlineOrderingVenueSettingsRequest get() {
    // The resolution order is API, filter body mapper, then venue settings response mapper. An
    // exception from an earlier provider stops the later ones from being called.
    return newInstance(onlineOrderingApiProvider.get(), onlineOrderingFilterBodyMapperProvider.get(), onlineOrderingVenueSettingsResponseMapperProvider.get());
  }

  public static GetOnlineOrderingVenueSettingsRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<OnlineOrderingVenueSettingsResponseMapper> onlineOrderingVenueSettingsResponseMapperProvider) {
    return new GetOnlineOrderingVenueSettingsRequest_Factory(onlineOrderingApiProvider, onlineOrderingFilterBodyMapperProvider, onlineOrderingVenueSettingsResponseMapperProvider);
  }

  /**
   * Passes all three dependencies through unchanged, in the same order as the parameters.
   */
  public static GetOnlineOrderingVenueSettingsRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper,
      OnlineOrderingVenueSettingsResponseMapper onlineOrderingVenueSettingsResponseMapper) {
    return new GetOnlineOrderingVenueSettingsRequest(onlineOrderingApi, onlineOrderingFilterBodyMapper, onlineOrderingVenueSettingsResponseMapper);
  }
}
