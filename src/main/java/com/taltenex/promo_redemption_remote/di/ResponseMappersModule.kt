/*
 * Adds RedeemCodeResponseNetworkMapper to Dagger's multibound Set<ResponseMapper>, so whatever
 * injects that set gets it alongside mappers contributed by other modules.
 */
package com.taltenex.promo_redemption_remote.di

import com.taltenex.common_remote.api.mapper.ResponseMapper
import com.taltenex.promo_redemption_remote.mapper.RedeemCodeResponseNetworkMapper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ResponseMappersModule {

    /**
     * IntoSet adds an element instead of binding ResponseMapper itself, so this module creates no
     * standalone ResponseMapper binding.
     */
    @Binds
    @IntoSet
    internal abstract fun bindsRedeemCodeResponseMapper(
        redeemCodeResponseNetworkMapper: RedeemCodeResponseNetworkMapper
    ): ResponseMapper

}
