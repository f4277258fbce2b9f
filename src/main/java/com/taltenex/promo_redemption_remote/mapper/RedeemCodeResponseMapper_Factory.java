/*
 * Builds RedeemCodeResponseMapper objects from two sub-mappers, one for promo code responses and
 * one for stamp code renewal responses. get() resolves both providers on each call and hands them
 * to newInstance, which only calls the constructor.
 */
package com.taltenex.promo_redemption_remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCodeResponseMapper_Factory implements Factory<RedeemCodeResponseMapper> {
  /**
   * Both providers are final and set once in the constructor; the factory holds no other state.
   */
  private final Provider<PromoCodeResponseMapper> promoCodeResponseMapperProvider;

  private final Provider<StampCodeRenewalResponseMapper> stampCodeRenewalResponseMapperProvider;

  public RedeemCodeResponseMapper_Factory(
      Provider<PromoCodeResponseMapper> promoCodeResponseMapperProvider,
      Provider<StampCodeRenewalResponseMapper> stampCodeRenewalResponseMapperProvider) {
    this.promoCodeResponseMapperProvider = promoCodeResponseMapperProvider;
    this.stampCodeRenewalResponseMapperProvider = stampCodeRenewalResponseMapperProvider;
  }

  @Override
  public RedeemCodeResponseMapper get() {
    // The two arguments differ in type, but their order still has to follow the
    // RedeemCodeResponseMapper constructor.
    return newInstance(promoCodeResponseMapperProvider.get(), stampCodeRenewalResponseMapperProvider.get());
  }

  public static RedeemCodeResponseMapper_Factory create(
      Provider<PromoCodeResponseMapper> promoCodeResponseMapperProvider,
      Provider<StampCodeRenewalResponseMapper> stampCodeRenewalResponseMapperProvider) {
    return new RedeemCodeResponseMapper_Factory(promoCodeResponseMapperProvider, stampCodeRenewalResponseMapperProvider);
  }

  public static RedeemCodeResponseMapper newInstance(
      PromoCodeResponseMapper promoCodeResponseMapper,
      StampCodeRenewalResponseMapper stampCodeRenewalResponseMapper) {
    return new RedeemCodeResponseMapper(promoCodeResponseMapper, stampCodeRenewalResponseMapper);
  }
}
