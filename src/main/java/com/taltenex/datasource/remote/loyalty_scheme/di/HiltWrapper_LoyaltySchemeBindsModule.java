/*
 * Empty Dagger module whose only content is including LoyaltySchemeBindsModule.
 */
package com.taltenex.datasource.remote.loyalty_scheme.di;

@dagger.Module(
    includes = LoyaltySchemeBindsModule.class
)
public final class HiltWrapper_LoyaltySchemeBindsModule {
}
