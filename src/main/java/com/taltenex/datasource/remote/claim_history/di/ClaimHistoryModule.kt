/*
 * Builds the ClaimHistoryApi instance from the Retrofit builder qualified as EmbargoApiV2, so this
 * endpoint shares that builder's setup.
 */
package com.taltenex.datasource.remote.claim_history.di

import com.taltenex.datasource.remote.claim_history.api.ClaimHistoryApi
import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ClaimHistoryModule {

    /**
     * Singleton keeps one proxy per component, and building here applies whatever converters and
     * call adapters the qualified builder already carries.
     */
    @Provides
    @Singleton
    internal fun provideClaimHistoryApi(@EmbargoApiV2 builder: Retrofit.Builder): ClaimHistoryApi =
        builder
            .build()
            .create(ClaimHistoryApi::class.java)
}
