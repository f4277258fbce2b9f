/*
 * Empty Dagger module whose only role is to include ResponseMappersModule in the graph.
 */
package com.taltenex.promo_redemption_remote.di;

@dagger.Module(
    includes = {
        ResponseMappersModule.class
    }
)
public final class HiltWrapper_ResponseMappersModule {
}
