/*
 * A module that only includes RewardBindsModule, so installing it brings in those bindings.
 */
package com.taltenex.datasource.remote.reward.di;

import dagger.Module;

@Module(
    includes = {
       RewardBindsModule.class
    }
)
public final class HiltWrapper_RewardBindsModule {
}
