/*
 * Builds UpdateLoyaltySchemesRequest objects from three dependencies: the LoyaltySchemeApi, a
 * LoyaltySchemeResponseMapper, and a FilterBodyMapper from the common mapper package. get resolves
 * the three providers in that order, and newInstance passes them to the request constructor in the
 * same order.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request;

import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper;
import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi;
import com.taltenex.datasource.remote.loyalty_scheme.mapper.LoyaltySchemeResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLoyaltySchemesRequest_Factory implements Factory<UpdateLoyaltySchemesRequest> {
  private final Provider<LoyaltySchemeApi> loyaltySchemeApiProvider;

  private final Provider<LoyaltySchemeResponseMapper> loyaltySchemeResponseMapperProvider;

  /**
   * The filter mapper comes from the common package rather than the loyalty scheme mappers, and
   * its provider is stored under the name bodyMapperProvider.
   */
  private final Provider<FilterBodyMapper> bodyMapperProvider;

  public UpdateLoyaltySchemesRequest_Factory(Provider<LoyaltySchemeApi> loyaltySchemeApiProvider,
      Provider<LoyaltySchemeResponseMapper> loyaltySchemeResponseMapperProvider,
      Provider<FilterBodyMapper> bodyMapperProvider) {
    this.loyaltySchemeApiProvider = loyaltySchemeApiProvider;
    this.loyaltySchemeResponseMapperProvider = loyaltySchemeResponseMapperProvider;
    this.bodyMapperProvider = bodyMapperProvider;
  }

  @Override
  public UpdateLoyaltySchemesRequest get() {
    // Each get queries all three providers afresh, so whether the API and mappers are shared
    // between requests depends on the providers' scopes.
    return newInstance(loyaltySchemeApiProvider.get(), loyaltySchemeResponseMapperProvider.get(), bodyMapperProvider.get());
  }

  public static UpdateLoyaltySchemesRequest_Factory create(
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider,
      Provider<LoyaltySchemeResponseMapper> loyaltySchemeResponseMapperProvider,
      Provider<FilterBodyMapper> bodyMapperProvider) {
    return new UpdateLoyaltySchemesRequest_Factory(loyaltySchemeApiProvider, loyaltySchemeResponseMapperProvider, bodyMapperProvider);
  }

  public static UpdateLoyaltySchemesRequest newInstance(LoyaltySchemeApi loyaltySchemeApi,
      LoyaltySchemeResponseMapper loyaltySchemeResponseMapper, FilterBodyMapper bodyMapper) {
    // The argument order is the API, then the response mapper, then the body mapper. It must match
    // the request constructor.
    return new UpdateLoyaltySchemesRequest(loyaltySchemeApi, loyaltySchemeResponseMapper, bodyMapper);
  }
}
