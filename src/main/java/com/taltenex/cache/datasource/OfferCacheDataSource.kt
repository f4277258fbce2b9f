/*
 * Serves offers from the local database through the injected DAO, turning stored rows into
 * data-layer offer entities with the bi-mapper, and turning entities back into rows for inserts.
 * Single-offer lookups pass a missing row through as null. List lookups map each row the DAO
 * returns. The loyalty query also splits each offer into one entry per use whose points cost falls
 * inside a requested range. The class keeps no state beyond the DAO and the mapper, so its calls
 * need no set order.
 */
package com.taltenex.cache.datasource

import com.taltenex.base.Result
import com.taltenex.cache.database.dao.OfferDao
import com.taltenex.cache.database.entity.CachedOffer
import com.taltenex.cache.mapper.CachedOfferBiMapper
import com.taltenex.data.entity.OfferEntity
import com.taltenex.data.repository.offer_repository.OfferCache
import javax.inject.Inject

/**
 * Cached implementation for retrieving and saving offer instances. This class implements the
 * [OfferCache] from the Data layer.
 */
class OfferCacheDataSource @Inject constructor(
        private val cachedOfferMapper: CachedOfferBiMapper,
        private val offerDao: OfferDao
) : OfferCache {
    /**
     * The mapper only runs when the DAO finds a row, so a miss reaches the caller as null.
     */
    override suspend fun getOffer(id: Int, requiresOnlineOrderingLink: Boolean): OfferEntity? {
        return offerDao.getOffer(id, requiresOnlineOrderingLink)?.let {
            cachedOfferMapper.mapToEntity(it)
        }
    }

    /**
     * This has the same Kotlin signature shape as the overload above, and is told apart only by
     * parameter names at call sites using named arguments.
     */
    override suspend fun getOffer(venueId: Int, loyaltySchemeID: Int): OfferEntity? {
        return offerDao.getOffer(venueId, loyaltySchemeID)?.let {
            cachedOfferMapper.mapToEntity(it)
        }
    }

    override suspend fun getLoyaltyOffers(
        loyaltySchemeID: Int,
        venueIDs: List<Int>,
        copyAvailableOffers: Boolean,
        hasUses: Boolean,
        minRequiredPoints: Int,
        maxRequiredPoints: Int
    ): List<OfferEntity> {
        // The DAO already filters by scheme, venues and hasUses. copyAvailableOffers is not used
        // here.
        val offers = offerDao.getLoyaltyOffers(loyaltySchemeID, venueIDs, hasUses)
                .map { cachedOfferMapper.mapToEntity(it) }
        return if (minRequiredPoints != Int.MIN_VALUE && maxRequiredPoints != Int.MAX_VALUE) {
            // Filtering applies only when both bounds are set. Int.MIN_VALUE or Int.MAX_VALUE
            // means no bound, and the DAO list is returned unchanged. Since the max is not
            // Int.MAX_VALUE here, adding 1 cannot overflow. It is the exclusive upper end.
            val lastItemPoint = maxRequiredPoints + 1
            offers.flatMap { offer ->
                if (offer.requiredInitialPoints == 0 || offer.requiredSeparatePoints == 0) {
                    // When filtering, offers with zero initial or zero separate points are left
                    // out, although the unfiltered branch keeps them.
                    return@flatMap emptyList<OfferEntity>()
                }
                // Skip uses whose required points lie below the lower bound
                var reducedUses = offer.uses
                // Each use costs requiredSeparatePoints more than the one before. For example,
                // initial 10, separate 5, uses 4 and min 15 give one skipped step, leaving 15
                // points with 3 uses.
                var reducedRequiredPoints = offer.requiredInitialPoints
                while (reducedRequiredPoints < minRequiredPoints && reducedUses != 0) {
                    reducedRequiredPoints += offer.requiredSeparatePoints
                    reducedUses -= 1
                }
                var modifiedOffer = offer.copy(
                    uses = reducedUses,
                    requiredInitialPoints = reducedRequiredPoints
                )
                // One entry per remaining use that falls inside the points range
                val renamedOffers = mutableListOf<OfferEntity>()
                // Continuing with max 22 (exclusive end 23), this adds entries for 15 points with
                // 3 uses and 20 points with 2 uses, then stops at 25.
                while (reducedRequiredPoints in minRequiredPoints until lastItemPoint && reducedUses != 0) {
                    renamedOffers.add(modifiedOffer)
                    reducedRequiredPoints += modifiedOffer.requiredSeparatePoints
                    // The pre-decrement means the next copy already carries the reduced use count
                    // along with the advanced points.
                    modifiedOffer = modifiedOffer.copy(
                        uses = --reducedUses,
                        requiredInitialPoints = reducedRequiredPoints
                    )
                }
                return@flatMap renamedOffers
            }.toList()
        } else{
            // When a bound is missing, offers keep their stored uses and points.
            offers
        }
    }

    override suspend fun getOffers(): List<OfferEntity> {
        return offerDao.getOffers().map { cachedOfferMapper.mapToEntity(it) }
    }

    override suspend fun getOffers(ids: List<Int>): List<OfferEntity> {
        return offerDao.getOffers(ids).map { cachedOfferMapper.mapToEntity(it) }
    }

    override suspend fun getSchemeOffer(
        schemeId: Int,
        requiresOnlineOrderingLink: Boolean
    ): OfferEntity? {
        return offerDao.getSchemeOffer(schemeId, requiresOnlineOrderingLink)?.let {
            cachedOfferMapper.mapToEntity(it)
        }
    }

    override suspend fun getVenueOffer(
        venueId: Int,
        requiresOnlineOrderingLink: Boolean
    ): OfferEntity? {
        return offerDao.getVenueOffer(venueId, requiresOnlineOrderingLink)?.let {
            cachedOfferMapper.mapToEntity(it)
        }
    }

    override suspend fun insertOffers(offers: List<OfferEntity>) {
        // The spread passes the rows as varargs, so an empty list calls insert with no arguments.
        offerDao.insert(*offers.map { cachedOfferMapper.mapFromEntity(it) }.toTypedArray<CachedOffer>())
    }

    override suspend fun removeOffers(): Result<Boolean> {
        offerDao.removeOffers()
        // Success is returned once removeOffers finishes. An exception from the DAO propagates
        // instead.
        return Result.Success(true)
    }

    override suspend fun getLatestUTimeStamp(): String {
        // A null from the DAO becomes an empty string, so callers never receive null.
        return offerDao.getLatestUTimeStamp() ?: ""
    }
}
