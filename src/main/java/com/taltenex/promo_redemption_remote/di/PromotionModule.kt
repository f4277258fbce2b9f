/*
 * Provides the Retrofit PromotionApi from the Retrofit.Builder qualified as EmbargoApiV2, so the
 * API inherits whatever base URL, client and converters that builder carries.
 */
package com.taltenex.promo_redemption_remote.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.promo_redemption_remote.api.PromotionApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object PromotionModule {

    @Provides
    @Singleton
    internal fun provideEmbargoApi(@EmbargoApiV2 builder: Retrofit.Builder): PromotionApi =
        builder.build().create(PromotionApi::class.java)
}
