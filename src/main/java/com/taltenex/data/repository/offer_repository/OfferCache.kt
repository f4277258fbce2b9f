/*
 * Declares local storage for offer entities, with lookups by id, venue, scheme or loyalty scheme,
 * a latest timestamp read and a removal that reports through Result.
 */
package com.taltenex.data.repository.offer_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.OfferEntity

interface OfferCache {

    suspend fun insertOffers(offers: List<OfferEntity>)

    /**
     * With two Int arguments, a call resolves to this overload; a call with one Int, or an Int and
     * a Boolean, resolves to the id overload below.
     */
    suspend fun getOffer(
        venueId: Int,
        loyaltySchemeID: Int
    ): OfferEntity?

    suspend fun getOffer(
        id: Int,
        requiresOnlineOrderingLink: Boolean = false
    ): OfferEntity?

    suspend fun getOffers(): List<OfferEntity>

    suspend fun getOffers(
        ids: List<Int>
    ): List<OfferEntity>

    suspend fun getSchemeOffer(
        schemeId: Int,
        requiresOnlineOrderingLink: Boolean = false
    ): OfferEntity?

    suspend fun getVenueOffer(
        venueId: Int,
        requiresOnlineOrderingLink: Boolean = false
    ): OfferEntity?

    suspend fun getLatestUTimeStamp(): String?

    suspend fun removeOffers(): Result<Boolean>

    /**
     * The point bounds default to Int.MIN_VALUE and Int.MAX_VALUE, which span the whole Int range,
     * so a call giving only loyaltySchemeID sets no point limits.
     */
    suspend fun getLoyaltyOffers(
        loyaltySchemeID: Int,
        venueIDs: List<Int> = emptyList(),
        copyAvailableOffers: Boolean = false,
        hasUses: Boolean = true,
        minRequiredPoints: Int = Int.MIN_VALUE,
        maxRequiredPoints: Int = Int.MAX_VALUE,
    ): List<OfferEntity>
}
