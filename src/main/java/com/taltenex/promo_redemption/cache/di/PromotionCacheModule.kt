/*
 * Makes Hilt supply PromotionCacheDataSource wherever a PromotionCache is injected in the
 * singleton component, with Dagger building it through its injectable constructor.
 */
package com.taltenex.promo_redemption.cache.di

import com.taltenex.data.datasource.PromotionCache
import com.taltenex.promo_redemption.cache.PromotionCacheDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PromotionCacheModule {
    @Binds
    internal abstract fun bindsPromotionCache(promotionCache: PromotionCacheDataSource): PromotionCache
}
