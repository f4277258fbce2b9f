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
     * Several rows may match. Room returns the first one, which is the lowest orderBy.
     */
    @Query("SELECT * FROM CachedOffer WHERE venueID = :venueId AND loyaltySchemeID = :loyaltySchemeID ORDER BY orderBy ASC")
    suspend fun getOffer(venueId: Int, loyaltySchemeID: Int): CachedOffer?

    @Query("SELECT * FROM CachedOffer WHERE loyaltySchemeID = :schemeId AND venueID is null AND requiresOnlineOrderingRef = :requiresOnlineOrderingRef ORDER BY orderBy ASC")
    suspend fun getSchemeOffer(schemeId: Int, requiresOnlineOrderingRef: Boolean): CachedOffer?

    @Query("SELECT * FROM CachedOffer WHERE venueID = :venueId AND loyaltySchemeID is null AND requiresOnlineOrderingRef = :requiresOnlineOrderingRef ORDER BY orderBy ASC")
    suspend fun getVenueOffer(
        venueId: Int,
        requiresOnlineOrderingRef: Boolean
    ): CachedOffer?

    @Query(
        "SELECT * FROM CachedOffer as offer " +
            "INNER JOIN CachedOfferVenueRef as venueMeta ON venueMeta.offerID = offer.id  " +
            "WHERE offer.loyaltySchemeID = :loyaltySchemeID " +
            "AND venueMeta.venueID in (:venueIDs) " +
            "AND offer.requiresOnlineOrderingRef = :hasUses " +
            "GROUP BY offer.id " +
            "ORDER BY offer.orderBy ASC"
    )
    /**
     * The join yields one row per matching venue ref. GROUP BY offer.id folds these so an offer
     * linked to several of the venues appears once. hasUses is matched against
     * requiresOnlineOrderingRef.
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
     * Null when the id exists but its requiresOnlineOrderingRef differs from the argument.
     */
    @Query("Select * from CachedOffer WHERE id = :id AND requiresOnlineOrderingRef = :requiresOnlineOrderingRef")
    suspend fun getOffer(id:Int, requiresOnlineOrderingRef:Boolean):CachedOffer?
}
