/*
 * Builds MakeClaimRequest objects, each of which needs only a RewardApi. get() reads the stored
 * provider and passes the API to newInstance, which calls the constructor, and create() wraps a
 * provider in a new factory.
 */
package com.taltenex.datasource.remote.reward.request;

import com.taltenex.datasource.remote.reward.api.RewardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeClaimRequest_Factory implements Factory<MakeClaimRequest> {
  private final Provider<RewardApi> rewardApiProvider;

  public MakeClaimRequest_Factory(Provider<RewardApi> rewardApiProvider) {
    this.rewardApiProvider = rewardApiProvider;
  }

  @Override
  public MakeClaimRequest get() {
    return newInstance(rewardApiProvider.get());
  }

  public static MakeClaimRequest_Factory create(Provider<RewardApi> rewardApiProvider) {
    return new MakeClaimRequest_Factory(rewardApiProvider);
  }

  public static MakeClaimRequest newInstance(RewardApi rewardApi) {
    return new MakeClaimRequest(rewardApi);
  }
}
