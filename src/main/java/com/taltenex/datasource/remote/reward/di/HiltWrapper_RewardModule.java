/*
 * A module that only includes RewardModule, so installing it brings in those bindings.
 */
package com.taltenex.datasource.remote.reward.di;

import dagger.Module;

@Module(
    includes = {
       RewardModule.class
    }
)
public final class HiltWrapper_RewardModule {
}
