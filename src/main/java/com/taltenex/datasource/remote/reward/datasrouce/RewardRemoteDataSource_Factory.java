/*
 * Builds RewardRemoteDataSource objects from two request objects, GetRewardsRequest and
 * MakeClaimRequest. The factory stores one provider for each, and get() reads both and passes them
 * to newInstance. newInstance calls the constructor with the rewards request first and the claim
 * request second. create() is the static entry point the dependency graph uses to make the
 * factory.
 */
package com.taltenex.datasource.remote.reward.datasrouce;

import com.taltenex.datasource.remote.reward.request.GetRewardsRequest;
import com.taltenex.datasource.remote.reward.request.MakeClaimRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRemoteDataSource_Factory implements Factory<RewardRemoteDataSource> {
  private final Provider<GetRewardsRequest> getRewardsRequestProvider;

  private final Provider<MakeClaimRequest> makeClaimRequestProvider;

  public RewardRemoteDataSource_Factory(
      Provider<GetRewardsRequest> getRewardsRequestProvider,
      Provider<MakeClaimRequest> makeClaimRequestProvider) {
    this.getRewardsRequestProvider = getRewardsRequestProvider;
    this.makeClaimRequestProvider = makeClaimRequestProvider;
  }

  @Override
  public RewardRemoteDataSource get() {
    // Both providers are asked on each call, so the data source receives whatever instances those
    // providers hand out at that moment.
    return newInstance(getRewardsRequestProvider.get(), makeClaimRequestProvider.get());
  }

  public static RewardRemoteDataSource_Factory create(
      Provider<GetRewardsRequest> getRewardsRequestProvider,
      Provider<MakeClaimRequest> makeClaimRequestProvider) {
    return new RewardRemoteDataSource_Factory(getRewardsRequestProvider, makeClaimRequestProvider);
  }

  public static RewardRemoteDataSource newInstance(GetRewardsRequest getRewardsRequest,
      MakeClaimRequest makeClaimRequest) {
    return new RewardRemoteDataSource(getRewardsRequest, makeClaimRequest);
  }
}
