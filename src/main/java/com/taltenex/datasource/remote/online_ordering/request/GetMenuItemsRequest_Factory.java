/*
 * Supplies GetMenuItemsRequest objects from an OnlineOrderingApi, an
 * OnlineOrderingFilterBodyMapper and a MenuItemResponseMapper. Construction only stores the
 * providers. get() is the point where all three are resolved, always in constructor order, and the
 * results go straight to newInstance. Unlike the categories factory, the filter body mapper comes
 * before the response mapper here.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.MenuItemResponseMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuItemsRequest_Factory implements Factory<GetMenuItemsRequest> {
  /**
   * Each provider field is final and set once, so a given factory instance always draws from the
   * same three sources.
   */
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  private final Provider<MenuItemResponseMapper> menuItemResponseMapperProvider;

  public GetMenuItemsRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<MenuItemResponseMapper> menuItemResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
    this.menuItemResponseMapperProvider = menuItemResponseMapperProvider;
  }

  @Override
  public GetMenuItemsRequest get() {
    // If any provider throws, the providers after it are not called and no request is returned.
    return newInstance(onlineOrderingApiProvider.get(), onlineOrderingFilterBodyMapperProvider.get(), menuItemResponseMapperProvider.get());
  }

  public static GetMenuItemsRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<MenuItemResponseMapper> menuItemResponseMapperProvider) {
    return new GetMenuItemsRequest_Factory(onlineOrderingApiProvider, onlineOrderingFilterBodyMapperProvider, menuItemResponseMapperProvider);
  }

  public static GetMenuItemsRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper,
      MenuItemResponseMapper menuItemResponseMapper) {
    // This is the direct construction path that get() uses, and callers holding real dependencies
    // can use it without providers.
    return new GetMenuItemsRequest(onlineOrderingApi, onlineOrderingFilterBodyMapper, menuItemResponseMapper);
  }
}
