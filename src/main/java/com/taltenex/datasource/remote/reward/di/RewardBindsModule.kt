package com.taltenex.datasource.remote.reward.di

import com.taltenex.data.repository.reward_repository.RewardRemote
import com.taltenex.datasource.remote.reward.datasrouce.RewardRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
internal abstract class RewardBindsModule {
    /**
     * Whoever injects RewardRemote receives RewardRemoteDataSource.
     */
    @Binds
    internal abstract fun bindsRewardRemote(rewardRemoteDataSource: RewardRemoteDataSource): RewardRemote
}
