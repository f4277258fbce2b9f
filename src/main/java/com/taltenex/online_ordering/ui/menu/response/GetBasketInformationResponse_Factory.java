/*
 * Creates GetBasketInformationResponse objects that each receive the basket-items-with-modifiers
 * use case. get reads the single provider and passes its value to newInstance, which calls the
 * constructor.
 */
package com.taltenex.online_ordering.ui.menu.response;

import com.taltenex.online_ordering.domain.usecase.GetBasketItemsWithModifiersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketInformationResponse_Factory implements Factory<GetBasketInformationResponse> {
  private final Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider;

  public GetBasketInformationResponse_Factory(
      Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider) {
    this.getBasketItemsWithModifiersUseCaseProvider = getBasketItemsWithModifiersUseCaseProvider;
  }

  /**
   * Nothing is cached, so every call builds a new response; whether the use case inside is shared
   * across responses depends only on what the provider returns.
   */
  @Override
  public GetBasketInformationResponse get() {
    return newInstance(getBasketItemsWithModifiersUseCaseProvider.get());
  }

  public static GetBasketInformationResponse_Factory create(
      Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider) {
    return new GetBasketInformationResponse_Factory(getBasketItemsWithModifiersUseCaseProvider);
  }

  public static GetBasketInformationResponse newInstance(
      GetBasketItemsWithModifiersUseCase getBasketItemsWithModifiersUseCase) {
    return new GetBasketInformationResponse(getBasketItemsWithModifiersUseCase);
  }
}
