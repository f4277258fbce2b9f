/*
 * Supplies RewardApi to Dagger. get() takes a Retrofit.Builder from its provider and passes it to
 * provideRewardApi$remote_apiRelease, which forwards it to the method of the same name on the
 * RewardModule singleton instance.
 */
package com.taltenex.datasource.remote.reward.di;

import com.taltenex.datasource.remote.reward.api.RewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RewardModule_ProvideRewardApi$remote_apiReleaseFactory implements Factory<RewardApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public RewardModule_ProvideRewardApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public RewardApi get() {
    return provideRewardApi$remote_apiRelease(builderProvider.get());
  }

  public static RewardModule_ProvideRewardApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new RewardModule_ProvideRewardApi$remote_apiReleaseFactory(builderProvider);
  }

  public static RewardApi provideRewardApi$remote_apiRelease(Retrofit.Builder builder) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(RewardModule.INSTANCE.provideRewardApi$remote_apiRelease(builder));
  }
}
