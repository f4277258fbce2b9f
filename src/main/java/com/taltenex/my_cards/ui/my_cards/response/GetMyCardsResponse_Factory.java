/*
 * Builds a GetMyCardsResponse from a use case and a loyalty card mapper, each taken from its own
 * Provider only when get is called. The static create method wraps the two providers in a new
 * factory. newInstance does the construction from objects that are already built, with no
 * providers involved.
 */
package com.taltenex.my_cards.ui.my_cards.response;

import com.taltenex.my_cards.domain.usecase.GetMyCardsUseCase;
import com.taltenex.ui_common.mapper.LoyaltyCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyCardsResponse_Factory implements Factory<GetMyCardsResponse> {
  private final Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider;

  private final Provider<LoyaltyCardMapper> loyaltyCardMapperProvider;

  public GetMyCardsResponse_Factory(Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider) {
    this.getMyCardsUseCaseProvider = getMyCardsUseCaseProvider;
    this.loyaltyCardMapperProvider = loyaltyCardMapperProvider;
  }

  @Override
  public GetMyCardsResponse get() {
    // Both providers are asked in argument order, use case first, so if either one throws, the
    // constructor never runs.
    return newInstance(getMyCardsUseCaseProvider.get(), loyaltyCardMapperProvider.get());
  }

  public static GetMyCardsResponse_Factory create(
      Provider<GetMyCardsUseCase> getMyCardsUseCaseProvider,
      Provider<LoyaltyCardMapper> loyaltyCardMapperProvider) {
    return new GetMyCardsResponse_Factory(getMyCardsUseCaseProvider, loyaltyCardMapperProvider);
  }

  public static GetMyCardsResponse newInstance(GetMyCardsUseCase gmcuc,
      LoyaltyCardMapper loyaltyCardMapper) {
    return new GetMyCardsResponse(gmcuc, loyaltyCardMapper);
  }
}
