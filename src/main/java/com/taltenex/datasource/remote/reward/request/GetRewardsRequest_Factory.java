/*
 * Builds GetRewardsRequest objects from a RewardApi and a RewardResponseMapper. The two providers
 * are kept from construction. Each get() call reads both and hands them to newInstance, which
 * calls the GetRewardsRequest constructor with the API first and the mapper second.
 */
package com.taltenex.datasource.remote.reward.request;

import com.taltenex.datasource.remote.reward.api.RewardApi;
import com.taltenex.datasource.remote.reward.mapper.RewardResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardsRequest_Factory implements Factory<GetRewardsRequest> {
  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<RewardResponseMapper> responseMapperProvider;

  public GetRewardsRequest_Factory(Provider<RewardApi> rewardApiProvider,
      Provider<RewardResponseMapper> responseMapperProvider) {
    this.rewardApiProvider = rewardApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public GetRewardsRequest get() {
    // The API and the mapper are fetched on each call, so whether separate requests share them is
    // decided by the providers and not by this factory.
    return newInstance(rewardApiProvider.get(), responseMapperProvider.get());
  }

  public static GetRewardsRequest_Factory create(Provider<RewardApi> rewardApiProvider,
      Provider<RewardResponseMapper> responseMapperProvider) {
    return new GetRewardsRequest_Factory(rewardApiProvider, responseMapperProvider);
  }

  public static GetRewardsRequest newInstance(RewardApi rewardApi,
      RewardResponseMapper responseMapper) {
    return new GetRewardsRequest(rewardApi, responseMapper);
  }
}
