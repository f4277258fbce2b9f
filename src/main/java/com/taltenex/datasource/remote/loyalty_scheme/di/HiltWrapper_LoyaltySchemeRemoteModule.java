/*
 * Empty Dagger module whose only content is including LoyaltySchemeRemoteModule.
 */
package com.taltenex.datasource.remote.loyalty_scheme.di;

@dagger.Module(
    includes = LoyaltySchemeRemoteModule.class
)
public final class HiltWrapper_LoyaltySchemeRemoteModule {
}
