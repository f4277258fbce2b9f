/*
 * Makes Hilt answer every RewardRemote injection in the singleton component with
 * RewardRemoteDataSource, which is built through its @Inject constructor.
 */
package com.taltenex.datasource.remote.reward.di

import com.taltenex.data.repository.reward_repository.RewardRemote
import com.taltenex.datasource.remote.reward.datasrouce.RewardRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RewardBindsModule {
    @Binds
    internal abstract fun bindsRewardRemote(rewardRemoteDataSource: RewardRemoteDataSource): RewardRemote
}
