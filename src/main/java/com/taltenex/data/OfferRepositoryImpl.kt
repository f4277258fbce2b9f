/*
 * Serves offers to the domain layer by reading offer entities from the local cache and converting
 * each one through the mapper into a domain Offer. Every read goes only to the cache. The remote
 * source is used only by updateOffers, which fetches offers for the latest cached timestamp and
 * writes them back into the cache. Reads therefore see remote data only after an update has stored
 * it.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.data.mapper.OfferMapper
import com.taltenex.data.repository.offer_repository.OfferCache
import com.taltenex.data.repository.offer_repository.OfferRemote
import com.taltenex.domain.model.Offer
import com.taltenex.domain.repositories.OfferRepository

import javax.inject.Inject

/**
 * A central access point for offers objects
 *
 * @property offerCache the specific offer cache object through which offer data is fetched from cache
 * @property offerRemote the specific offer remote object through which offer data is fetched remotely
 * @property offerMapper the specific offer mapper through which offer entity/domain objects are mapped in-between each other
 */
class OfferRepositoryImpl @Inject constructor(
    internal val offerCache: OfferCache,
    private val offerRemote: OfferRemote,
    private val offerMapper: OfferMapper
) : OfferRepository {

    //region OfferRepository
    override suspend fun getUTimeStamp(): String {
        // A cache with no timestamp yields an empty string instead of null.
        return offerCache.getLatestUTimeStamp() ?: ""
    }

    override suspend fun getOffers(): List<Offer> {
        return offerCache.getOffers()
            .map { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getOffers(ids: List<Int>): List<Offer> {
        return offerCache.getOffers(ids)
            .map { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getOffer(
        id: Int,
        requiresOnlineOrderingLink: Boolean
    ): Offer? {
        // The safe-call let skips mapping when the cache finds no match, so a missing offer is
        // returned as null.
        return offerCache.getOffer(id, requiresOnlineOrderingLink)
            ?.let { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getOffer(
        venueId: Int,
        loyaltySchemeID: Int
    ): Offer? {
        return offerCache.getOffer(venueId, loyaltySchemeID)
            ?.let { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getSchemeOffer(
        schemeId: Int,
        requiresOnlineOrderingLink: Boolean
    ): Offer? {
        return offerCache.getSchemeOffer(schemeId, requiresOnlineOrderingLink)
            ?.let { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getVenueOffer(
        venueId: Int,
        requiresOnlineOrderingLink: Boolean
    ): Offer? {
        return offerCache.getVenueOffer(venueId, requiresOnlineOrderingLink)
            ?.let { offerMapper.mapFromEntity(it) }
    }

    override suspend fun getLoyaltyOffers(
        loyaltySchemeID: Int,
        venueIDs: List<Int>,
        copyAvailableOffers: Boolean,
        hasUses: Boolean,
        minRequiredPoints: Int,
        maxRequiredPoints: Int
    ): List<Offer> {
        // The filter arguments go to the cache unchanged and in the same order, so any filtering
        // happens there and this method only maps the results.
        return offerCache.getLoyaltyOffers(
            loyaltySchemeID,
            venueIDs,
            copyAvailableOffers,
            hasUses,
            minRequiredPoints,
            maxRequiredPoints
        ).map { offerMapper.mapFromEntity(it) }
    }

    override suspend fun updateOffers(): Result<Boolean> {
        // This uses the same fallback as getUTimeStamp, so the remote call always receives a
        // string, even when the cache is empty.
        val timestamp = offerCache.getLatestUTimeStamp() ?: ""
        // The remote Result is passed through suspendFlatMap, and its block stores the fetched
        // offers before producing the value.
        return offerRemote.getOffers(timestamp)
            .suspendFlatMap { offers ->
                offerCache.insertOffers(offers)
                // Success(true) is produced however many offers were inserted, including none.
                Result.Success(true)
            }
    }
    //endregion

}
