/*
 * Creates InitMenuItemsResponse objects that combine the menu use case with a
 * GetMenusToMenuStateMapper. get reads both providers each time and passes the results, use case
 * first, to newInstance, which calls the response's constructor. The mapper is the type that
 * GetMenusToMenuStateMapper_Factory builds, so that factory's three mapper dependencies sit one
 * level below this response.
 */
package com.taltenex.online_ordering.ui.menu.response;

import com.taltenex.online_ordering.domain.usecase.menu.GetMenuUseCase;
import com.taltenex.online_ordering.ui.menu.mapper.GetMenusToMenuStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitMenuItemsResponse_Factory implements Factory<InitMenuItemsResponse> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetMenusToMenuStateMapper> getMenusToMenuStateMapperProvider;

  public InitMenuItemsResponse_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetMenusToMenuStateMapper> getMenusToMenuStateMapperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getMenusToMenuStateMapperProvider = getMenusToMenuStateMapperProvider;
  }

  /**
   * A new response is built per call, while the use case and mapper inside it are whatever the
   * providers return.
   */
  @Override
  public InitMenuItemsResponse get() {
    return newInstance(getMenuUseCaseProvider.get(), getMenusToMenuStateMapperProvider.get());
  }

  public static InitMenuItemsResponse_Factory create(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetMenusToMenuStateMapper> getMenusToMenuStateMapperProvider) {
    return new InitMenuItemsResponse_Factory(getMenuUseCaseProvider, getMenusToMenuStateMapperProvider);
  }

  public static InitMenuItemsResponse newInstance(GetMenuUseCase getMenuUseCase,
      GetMenusToMenuStateMapper getMenusToMenuStateMapper) {
    return new InitMenuItemsResponse(getMenuUseCase, getMenusToMenuStateMapper);
  }
}
