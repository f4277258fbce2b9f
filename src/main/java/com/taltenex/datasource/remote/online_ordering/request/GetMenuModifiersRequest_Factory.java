/*
 * Supplies GetMenuModifiersRequest objects from an OnlineOrderingApi, an
 * OnlineOrderingFilterBodyMapper and a MenuModifierResponseMapper, in the same order as the menu
 * items factory. The constructor and create store the providers without resolving them. get()
 * resolves all three on every call, and newInstance performs the actual construction.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.MenuModifierResponseMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuModifiersRequest_Factory implements Factory<GetMenuModifiersRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider;

  private final Provider<MenuModifierResponseMapper> menuModifierResponseMapperProvider;

  /**
   * The providers are kept as given, and nothing is validated or resolved until get() runs.
   */
  public GetMenuModifiersRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<MenuModifierResponseMapper> menuModifierResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.onlineOrderingFilterBodyMapperProvider = onlineOrderingFilterBodyMapperProvider;
    this.menuModifierResponseMapperProvider = menuModifierResponseMapperProvider;
  }

  @Override
  public GetMenuModifiersRequest get() {
    // The arguments go in the order API, filter body mapper, then modifier response mapper. A new
    // request is returned on every call because this factory does no caching.
    return newInstance(onlineOrderingApiProvider.get(), onlineOrderingFilterBodyMapperProvider.get(), menuModifierResponseMapperProvider.get());
  }

  /**
   * This is the static form of the constructor. It returns a new factory on each call, and
   * separate factories share nothing.
   */
  public static GetMenuModifiersRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<OnlineOrderingFilterBodyMapper> onlineOrderingFilterBodyMapperProvider,
      Provider<MenuModifierResponseMapper> menuModifierResponseMapperProvider) {
    return new GetMenuModifiersRequest_Factory(onlineOrderingApiProvider, onlineOrderingFilterBodyMapperProvider, menuModifierResponseMapperProvider);
  }

  public static GetMenuModifiersRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      OnlineOrderingFilterBodyMapper onlineOrderingFilterBodyMapper,
      MenuModifierResponseMapper menuModifierResponseMapper) {
    return new GetMenuModifiersRequest(onlineOrderingApi, onlineOrderingFilterBodyMapper, menuModifierResponseMapper);
  }
}
