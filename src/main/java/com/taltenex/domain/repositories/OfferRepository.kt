/*
 * Declares offer queries and refresh: plain lists and nullable single offers, with updateOffers
 * reporting a Boolean inside a Result.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.Offer

interface OfferRepository {
    suspend fun getOffers(): List<Offer>
    suspend fun getOffers(ids: List<Int>): List<Offer>
    /**
     * By default the venue ids are empty and the points range spans all of Int, from Int.MIN_VALUE
     * to Int.MAX_VALUE, so callers pass only the bounds they need.
     */
    suspend fun getLoyaltyOffers(
        loyaltySchemeID: Int,
        venueIDs: List<Int> = listOf(),
        copyAvailableOffers: Boolean = false,
        hasUses: Boolean = true,
        minRequiredPoints: Int = Int.MIN_VALUE,
        maxRequiredPoints: Int = Int.MAX_VALUE,
    ): List<Offer>

    suspend fun getSchemeOffer(schemeId: Int, requiresOnlineOrderingLink: Boolean = false): Offer?
    suspend fun getVenueOffer(venueId: Int, requiresOnlineOrderingLink: Boolean = false): Offer?
    suspend fun getOffer(id: Int, requiresOnlineOrderingLink: Boolean = false): Offer?
    suspend fun getOffer(venueId: Int, loyaltySchemeID: Int): Offer?
    suspend fun updateOffers(): Result<Boolean>
    suspend fun getUTimeStamp(): String
}
