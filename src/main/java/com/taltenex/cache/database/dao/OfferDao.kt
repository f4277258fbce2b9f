package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedOffer
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OfferDao : BaseDao<CachedOffer> {
    @Query(
        "SELECT * FROM CachedOffer WHERE id in (:ids)"
    )
    suspend fun getOffers(ids: List<Int>): List<CachedOffer>

    /**
     * Several rows may match. Room returns the first one, which is the lowest id.
     */
    @Query("SELECT * FROM CachedOffer WHERE venueID = :venueId AND loyaltySchemeID = :loyaltySchemeID ORDER BY id ASC")
    suspend fun getOffer(venueId: Int, loyaltySchemeID: Int): CachedOffer?

    @Query("SELECT * FROM CachedOffer WHERE loyaltySchemeID = :schemeId AND venueID is null AND (linkedOnlineOrderingOfferId != 0) = :requiresOnlineOrderingRef ORDER BY id ASC")
    suspend fun getSchemeOffer(schemeId: Int, requiresOnlineOrderingRef: Boolean): CachedOffer?

    @Query("SELECT * FROM CachedOffer WHERE venueID = :venueId AND loyaltySchemeID is null AND (linkedOnlineOrderingOfferId != 0) = :requiresOnlineOrderingRef ORDER BY id ASC")
    suspend fun getVenueOffer(
        venueId: Int,
        requiresOnlineOrderingRef: Boolean
    ): CachedOffer?

    @Query(
        "SELECT * FROM CachedOffer as offer " +
            "WHERE offer.loyaltySchemeID = :loyaltySchemeID " +
            "AND (offer.venueId = 0 OR offer.venueId in (:venueIDs)) " +
            "AND (offer.uses != 0) = :hasUses " +
            "GROUP BY offer.id " +
            "ORDER BY offer.id ASC"
    )
    /**
     * Offers of the scheme at one of the venues, or at all its venues (venueId 0). GROUP BY
     * offer.id keeps each offer once. hasUses
     * true keeps offers with uses left, false those with none.
     */
    suspend fun getLoyaltyOffers(
        loyaltySchemeID: Int,
        venueIDs: List<Int>,
        hasUses: Boolean
    ): List<CachedOffer>

    // Used to retrieve most recent uTimeStamp
    @Query("SELECT uTimeStamp FROM CachedOffer ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestUTimeStamp(): String?

    @Query("DELETE FROM CachedOffer")
    suspend fun removeOffers()

    @Query("Select * from CachedOffer")
    suspend fun getOffers():List<CachedOffer>

    /**
     * With requiresOnlineOrderingRef the offer must link an online-ordering offer (null
     * otherwise); without it any offer with the id is found (offer detail and claims in store
     * read linked offers too).
     */
    @Query("Select * from CachedOffer WHERE id = :id AND (linkedOnlineOrderingOfferId != 0) >= :requiresOnlineOrderingRef")
    suspend fun getOffer(id:Int, requiresOnlineOrderingRef:Boolean):CachedOffer?
}
