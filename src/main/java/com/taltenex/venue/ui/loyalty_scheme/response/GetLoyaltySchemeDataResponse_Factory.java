/*
 * Builds GetLoyaltySchemeDataResponse from a GetLoyaltySchemeAndOffersUseCase and a
 * LoyaltySchemeMapper. The constructor and create only keep the two providers. Each get call asks
 * both providers for a value and hands them to newInstance, with no member injection afterwards.
 * LoyaltySchemeViewModel_Factory receives this type through its own provider. So whether each view
 * model gets its own response object depends on how that provider is bound.
 */
package com.taltenex.venue.ui.loyalty_scheme.response;

import com.taltenex.venue.domain.usecase.GetLoyaltySchemeAndOffersUseCase;
import com.taltenex.venue.mapper.LoyaltySchemeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltySchemeDataResponse_Factory implements Factory<GetLoyaltySchemeDataResponse> {
  private final Provider<GetLoyaltySchemeAndOffersUseCase> getLoyaltySchemeAndOffersUseCaseProvider;

  private final Provider<LoyaltySchemeMapper> loyaltySchemeMapperProvider;

  public GetLoyaltySchemeDataResponse_Factory(
      Provider<GetLoyaltySchemeAndOffersUseCase> getLoyaltySchemeAndOffersUseCaseProvider,
      Provider<LoyaltySchemeMapper> loyaltySchemeMapperProvider) {
    this.getLoyaltySchemeAndOffersUseCaseProvider = getLoyaltySchemeAndOffersUseCaseProvider;
    this.loyaltySchemeMapperProvider = loyaltySchemeMapperProvider;
  }

  @Override
  public GetLoyaltySchemeDataResponse get() {
    // The use case is resolved before the mapper, following Java's left-to-right argument
    // evaluation.
    return newInstance(getLoyaltySchemeAndOffersUseCaseProvider.get(), loyaltySchemeMapperProvider.get());
  }

  public static GetLoyaltySchemeDataResponse_Factory create(
      Provider<GetLoyaltySchemeAndOffersUseCase> getLoyaltySchemeAndOffersUseCaseProvider,
      Provider<LoyaltySchemeMapper> loyaltySchemeMapperProvider) {
    return new GetLoyaltySchemeDataResponse_Factory(getLoyaltySchemeAndOffersUseCaseProvider, loyaltySchemeMapperProvider);
  }

  /**
   * Static and free of providers, so a caller already holding both objects can build the response
   * without going through the Factory.
   */
  public static GetLoyaltySchemeDataResponse newInstance(
      GetLoyaltySchemeAndOffersUseCase getLoyaltySchemeAndOffersUseCase,
      LoyaltySchemeMapper loyaltySchemeMapper) {
    return new GetLoyaltySchemeDataResponse(getLoyaltySchemeAndOffersUseCase, loyaltySchemeMapper);
  }
}
