/*
 * Supplies GetMenuCategoriesRequest objects from an OnlineOrderingApi, a
 * MenuCategoryResponseMapper and an OnlineOrderingFilterBodyMapper. The constructor or create
 * captures the three providers, get() resolves them in order and passes the results to
 * newInstance, and newInstance calls the request constructor. Here the response mapper comes
 * second and the filter body mapper third, the reverse of the menu items factory in this package,
 * so positional arguments must follow this class's own order.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.MenuCategoryResponseMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuCategoriesRequest_Factory implements Factory<GetMenuCategoriesRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<MenuCategoryResponseMapper> menuCategoryResponseMapperProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  public GetMenuCategoriesRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<MenuCategoryResponseMapper> menuCategoryResponseMapperProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.menuCategoryResponseMapperProvider = menuCategoryResponseMapperProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
  }

  @Override
  public GetMenuCategoriesRequest get() {
    // Each call yields a new request and asks all three providers again, so whether objects are
    // shared depends on what each provider returns.
    return newInstance(onlineOrderingApiProvider.get(), menuCategoryResponseMapperProvider.get(), onlineOrderingFilterBodyMapperProvider.get());
  }

  public static GetMenuCategoriesRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<MenuCategoryResponseMapper> menuCategoryResponseMapperProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider) {
    return new GetMenuCategoriesRequest_Factory(onlineOrderingApiProvider, menuCategoryResponseMapperProvider, onlineOrderingFilterBodyMapperProvider);
  }

  public static GetMenuCategoriesRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      MenuCategoryResponseMapper menuCategoryResponseMapper,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper) {
    // The arguments match the GetMenuCategoriesRequest constructor exactly: API, response mapper,
    // then filter body mapper.
    return new GetMenuCategoriesRequest(onlineOrderingApi, menuCategoryResponseMapper, onlineOrderingFilterBodyMapper);
  }
}
