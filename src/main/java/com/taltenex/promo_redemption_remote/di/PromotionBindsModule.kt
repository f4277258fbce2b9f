/*
 * Hilt module in the singleton component that binds the PromotionRemote interface to
 * PromotionRemoteDataSource.
 */
package com.taltenex.promo_redemption_remote.di

import com.taltenex.data.datasource.PromotionRemote
import com.taltenex.promo_redemption_remote.PromotionRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PromotionBindsModule {

    @Binds
    internal abstract fun bindsPromotionRemote(
        promotionRemoteDataSource: PromotionRemoteDataSource,
    ): PromotionRemote

}
