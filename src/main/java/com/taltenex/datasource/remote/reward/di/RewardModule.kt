/*
 * Provides one shared RewardApi, created from the Retrofit.Builder qualified with EmbargoApiV2.
 * Reward calls therefore use that builder's configuration.
 */
package com.taltenex.datasource.remote.reward.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.reward.api.RewardApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RewardModule {
    @Provides
    @Singleton
    internal fun provideRewardApi(@EmbargoApiV2 builder: Retrofit.Builder): RewardApi {
        // Calls build() on the injected builder, and @Singleton keeps this to one RewardApi
        // instance.
        return builder
            .build()
            .create(RewardApi::class.java)
    }
}
