package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueSettings
import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.cache.database.model.OnlineOrderingVenues
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingVenueSettingsDao : BaseDao<CachedOnlineOrderingVenueSettings> {

    @Query("DELETE FROM online_ordering_venue_settings")
    fun deleteAll()

    /**
     * Newest uTimeStamp across all rows, read back as text.
     */
    @Query("select max(uTimeStamp) from online_ordering_venue_settings")
    fun getUTimestamp(): String

    @Query("select * from online_ordering_venue_settings")
    fun getAll(): Flow<List<CachedOnlineOrderingVenueSettings>>
  
    @Query("SELECT * FROM online_ordering_venue_settings WHERE venueId = :venueId")
    fun getOnlineOrderingVenue(venueId: Int): Flow<OnlineOrderingVenues>

    @Query("SELECT max_stamps FROM online_ordering_venue_settings WHERE venueId = :venueId")
    fun getMaxStamps(venueId: Int): Flow<Int>
  
    /**
     * A null search or category switches that filter off. Otherwise the value matches as a
     * substring anywhere, so "tal" matches "Italian". Rows with offerPayAndWin equal to 1 are left
     * out, and the highest id comes first.
     */
    @Query(
        """
        SELECT ov.*, ls.name as loyaltySchemeName FROM online_ordering_venue_settings ov 
        LEFT JOIN cached_venue_loyalty_scheme ls on ls.id = ov.loyaltySchemeId
        WHERE (:search is null OR venueName like '%'||:search||'%') AND (:category is null OR cuisine_types like '%'||:category||'%') AND ov.offerPayAndWin != 1 order by ov.id DESC
        """
    )
    /**
     * Room trims the projection of ov.* plus loyaltySchemeName down to the columns
     * OnlineOrderingVenues actually maps.
     */
    @RewriteQueriesToDropUnusedColumns
    fun getOnlineOrderingVenues(search: String?, category: String?): Flow<List<OnlineOrderingVenues>>

    /**
     * distinct collapses repeated rows for one venue into a single currency value.
     */
    @Query("SELECT distinct currency FROM online_ordering_venue_settings WHERE venueId = :venueId")
    fun getVenueCurrency(venueId: Int): Flow<CachedCurrencyType>

    /**
     * Same filters as getOnlineOrderingVenues, further restricted to one loyaltySchemeId. The left
     * join keeps venues without a scheme row, and their loyaltySchemeName is null.
     */
    @Query(
        """
        SELECT ov.*, ls.name as loyaltySchemeName FROM online_ordering_venue_settings ov
        LEFT JOIN cached_venue_loyalty_scheme ls on ls.id = ov.loyaltySchemeId
        WHERE (:loyaltySchemeId IS NULL OR ov.loyaltySchemeId = :loyaltySchemeId)
        AND (:search is null OR venueName like '%'||:search||'%') AND (:category is null OR cuisine_types like '%'||:category||'%') AND ov.offerPayAndWin != 1
        order by ov.id DESC
        """
    )
    @RewriteQueriesToDropUnusedColumns
    fun getOnlineOrderingVenuesWithSchemeId(loyaltySchemeId: Int, search: String?, category: String?): Flow<List<OnlineOrderingVenues>>

    @Query("Select does_delivery from online_ordering_venue_settings WHERE venueId = :loyaltySchemeId ")
    fun doesOnlineOrderingDelivery(loyaltySchemeId: Int): Flow<Boolean>

    @Query("Select does_delivery from online_ordering_venue_settings WHERE venueId = :loyaltySchemeId ")
    fun doesOnlineOrderingPickup(loyaltySchemeId: Int): Flow<Boolean>

}
