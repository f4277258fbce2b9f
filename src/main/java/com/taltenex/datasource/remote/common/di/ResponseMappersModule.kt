/*
 * Hilt module, installed in the singleton component, that adds five ResponseMapper implementations
 * to one multibound Set<ResponseMapper>, so anything that injects that set receives all of them.
 * Each binding is a @Binds @IntoSet method: Dagger builds the concrete mapper through its own
 * injectable constructor and exposes it only as ResponseMapper.
 */
package com.taltenex.datasource.remote.common.di

import com.taltenex.common_remote.api.mapper.ResponseMapper
import com.taltenex.datasource.remote.claim_history.mapper.ClaimHistoryNetworkResponseMapperImpl
import com.taltenex.datasource.remote.common.mapper.GenericResponseMapperImpl
import com.taltenex.datasource.remote.common.mapper.UnitResponseMapperImpl
import com.taltenex.datasource.remote.local.mapper.ShakeHandNetworkResponseMapperImpl
import com.taltenex.datasource.remote.user.mapper.SignInNetworkResponseMapper

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ResponseMappersModule {

    /**
     * Adding a mapper takes one more method like these, and removing one takes it out of the set
     * for every consumer at once.
     */
    @IntoSet
    @Binds
    internal abstract fun bindsUnitResponseMapperImpl(
        unitResponseMapperImpl: UnitResponseMapperImpl
    ): ResponseMapper

    @IntoSet
    @Binds
    internal abstract fun bindsShakeHandResponseMapperImpl(
        shakeHandNetworkResponseMapperImpl: ShakeHandNetworkResponseMapperImpl
    ): ResponseMapper

    @IntoSet
    @Binds
    internal abstract fun bindsDataResponseMapperImpl(
        dataResponseMapperImpl: GenericResponseMapperImpl
    ): ResponseMapper

    @IntoSet
    @Binds
    internal abstract fun bindsClaimHistoryNetworkResponseMapperImpl(
        claimHistoryNetworkResponseMapperImpl: ClaimHistoryNetworkResponseMapperImpl
    ): ResponseMapper

    @IntoSet
    @Binds
    internal abstract fun bindsSignInResponseMapperImpl(
        signInNetworkResponseMapper: SignInNetworkResponseMapper
    ): ResponseMapper
}
