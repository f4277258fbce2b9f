/*
 * Supplies RewardRepositoryImpl instances to Dagger from four dependencies: a cache, a remote
 * source, a result mapper and a params mapper. Providers are stored at construction and only
 * queried in get(), which resolves them in that order and forwards the values to newInstance,
 * where the repository is constructed. create and the constructor take the same four providers in
 * the same order.
 */
package com.taltenex.data;

import com.taltenex.data.mapper.RewardMapper;
import com.taltenex.data.params.mapper.GetRewardEntityParamsMapper;
import com.taltenex.data.repository.reward_repository.RewardCache;
import com.taltenex.data.repository.reward_repository.RewardRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  private final Provider<RewardCache> rewardCacheProvider;

  private final Provider<RewardRemote> rewardRemoteProvider;

  private final Provider<RewardMapper> rewardMapperProvider;

  /**
   * Distinct from rewardMapperProvider by type, so the two mappers cannot be passed in each
   * other's position without a compile error.
   */
  private final Provider<GetRewardEntityParamsMapper> getRewardEntityParamsMapperProvider;

  public RewardRepositoryImpl_Factory(Provider<RewardCache> rewardCacheProvider,
      Provider<RewardRemote> rewardRemoteProvider, Provider<RewardMapper> rewardMapperProvider,
      Provider<GetRewardEntityParamsMapper> getRewardEntityParamsMapperProvider) {
    this.rewardCacheProvider = rewardCacheProvider;
    this.rewardRemoteProvider = rewardRemoteProvider;
    this.rewardMapperProvider = rewardMapperProvider;
    this.getRewardEntityParamsMapperProvider = getRewardEntityParamsMapperProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    // A new repository is built on each call; an exception from any provider stops resolution at
    // that point.
    return newInstance(rewardCacheProvider.get(), rewardRemoteProvider.get(), rewardMapperProvider.get(), getRewardEntityParamsMapperProvider.get());
  }

  public static RewardRepositoryImpl_Factory create(Provider<RewardCache> rewardCacheProvider,
      Provider<RewardRemote> rewardRemoteProvider, Provider<RewardMapper> rewardMapperProvider,
      Provider<GetRewardEntityParamsMapper> getRewardEntityParamsMapperProvider) {
    return new RewardRepositoryImpl_Factory(rewardCacheProvider, rewardRemoteProvider, rewardMapperProvider, getRewardEntityParamsMapperProvider);
  }

  public static RewardRepositoryImpl newInstance(RewardCache rewardCache,
      RewardRemote rewardRemote, RewardMapper rewardMapper,
      GetRewardEntityParamsMapper getRewardEntityParamsMapper) {
    return new RewardRepositoryImpl(rewardCache, rewardRemote, rewardMapper, getRewardEntityParamsMapper);
  }
}
