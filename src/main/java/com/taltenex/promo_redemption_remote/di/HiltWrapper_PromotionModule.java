/*
 * Empty Dagger module whose only role is to include PromotionModule in the graph.
 */
package com.taltenex.promo_redemption_remote.di;

@dagger.Module(
    includes = {
        PromotionModule.class
    }
)
public final class HiltWrapper_PromotionModule {
}
