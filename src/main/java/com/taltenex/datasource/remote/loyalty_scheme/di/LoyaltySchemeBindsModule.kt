/*
 * Tells Hilt that any request for LoyaltySchemeRemote in the singleton component is met by
 * LoyaltySchemeRemoteDataSource, which Dagger builds through its @Inject constructor.
 */
package com.taltenex.datasource.remote.loyalty_scheme.di

import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeRemote
import com.taltenex.datasource.remote.loyalty_scheme.datasource.LoyaltySchemeRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoyaltySchemeBindsModule {
    @Binds
    internal abstract fun bindsLoyaltySchemeRemote(loyaltySchemeRemoteDataSource: LoyaltySchemeRemoteDataSource): LoyaltySchemeRemote
}
