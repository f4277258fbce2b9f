/*
 * Supplies PromotionRepositoryImpl instances to Dagger by combining a PromotionCache, a
 * PromotionRemote and a PromotionalOfferMapper. The three providers are stored when the factory is
 * built but are read only when get() runs, so the graph can be wired before any of those
 * dependencies exist. create() and the constructor are equivalent ways to build the factory, and
 * newInstance() is the single place where the repository is constructed.
 */
package com.taltenex.promocode.repository;

import com.taltenex.data.datasource.PromotionCache;
import com.taltenex.data.datasource.PromotionRemote;
import com.taltenex.promocode.repository.mapper.PromotionalOfferMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepositoryImpl_Factory implements Factory<PromotionRepositoryImpl> {
  private final Provider<PromotionCache> promotionCacheProvider;

  private final Provider<PromotionRemote> promotionRemoteProvider;

  private final Provider<PromotionalOfferMapper> promotionalOfferMapperProvider;

  public PromotionRepositoryImpl_Factory(Provider<PromotionCache> promotionCacheProvider,
      Provider<PromotionRemote> promotionRemoteProvider,
      Provider<PromotionalOfferMapper> promotionalOfferMapperProvider) {
    this.promotionCacheProvider = promotionCacheProvider;
    this.promotionRemoteProvider = promotionRemoteProvider;
    this.promotionalOfferMapperProvider = promotionalOfferMapperProvider;
  }

  @Override
  public PromotionRepositoryImpl get() {
    // Arguments are fetched in the order cache, remote, mapper, which matches the repository
    // constructor. Because the three types differ, passing them in the wrong order would not
    // compile.
    return newInstance(promotionCacheProvider.get(), promotionRemoteProvider.get(), promotionalOfferMapperProvider.get());
  }

  public static PromotionRepositoryImpl_Factory create(
      Provider<PromotionCache> promotionCacheProvider,
      Provider<PromotionRemote> promotionRemoteProvider,
      Provider<PromotionalOfferMapper> promotionalOfferMapperProvider) {
    return new PromotionRepositoryImpl_Factory(promotionCacheProvider, promotionRemoteProvider, promotionalOfferMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies, for example in
   * tests.
   */
  public static PromotionRepositoryImpl newInstance(PromotionCache promotionCache,
      PromotionRemote promotionRemote, PromotionalOfferMapper promotionalOfferMapper) {
    return new PromotionRepositoryImpl(promotionCache, promotionRemote, promotionalOfferMapper);
  }
}
