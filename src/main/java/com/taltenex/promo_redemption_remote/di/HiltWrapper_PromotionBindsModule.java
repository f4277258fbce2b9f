/*
 * Empty Dagger module whose only role is to include PromotionBindsModule in the graph.
 */
package com.taltenex.promo_redemption_remote.di;

@dagger.Module(
    includes = {
        PromotionBindsModule.class
    }
)
public final class HiltWrapper_PromotionBindsModule {
}
