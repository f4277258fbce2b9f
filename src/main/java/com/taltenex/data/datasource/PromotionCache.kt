/*
 * Declares a suspending lookup that turns venue-offer pairings into promotional offers.
 */
package com.taltenex.data.datasource

import com.taltenex.data.model.PromotionalOfferEntity
import com.taltenex.data.model.VenueOfferPairEntity

interface PromotionCache {

    /**
     * Implementations may suspend; the result is a plain list.
     */
    suspend fun getPromotionalOffers(
        venueOfferPairings: List<VenueOfferPairEntity>
    ) : List<PromotionalOfferEntity>

}
