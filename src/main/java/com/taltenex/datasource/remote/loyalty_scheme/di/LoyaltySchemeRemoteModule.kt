/*
 * Supplies the LoyaltySchemeApi by building a Retrofit from the builder qualified with
 * @EmbargoApiV2 and creating the interface proxy from it.
 */
package com.taltenex.datasource.remote.loyalty_scheme.di

import com.taltenex.datasource.remote.embargo_api.v2.annotation.EmbargoApiV2
import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LoyaltySchemeRemoteModule {
    @Singleton
    @Provides
    internal fun provideLoyaltySchemeApi(@EmbargoApiV2 builder: Retrofit.Builder): LoyaltySchemeApi =
        builder.build().create(LoyaltySchemeApi::class.java)

}
