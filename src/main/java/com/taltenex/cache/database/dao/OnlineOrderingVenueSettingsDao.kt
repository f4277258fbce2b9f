/*
 * Reads the cached online-ordering settings table, mostly joined with cached_venue and
 * CachedLoyaltyScheme into OnlineOrderingVenues rows for one venue or a filtered list. The three
 * joined queries share one column list and two inner joins, so a settings row appears only when
 * its venue and that venue's scheme are both cached. Every alias must match a property of
 * OnlineOrderingVenues, so a new column has to be added to all three queries. Methods returning
 * Flow run again and emit whenever Room sees a change to a table they read. The rest clear the
 * table, read the newest uTimeStamp or max_stamps, or test whether a scheme offers delivery or
 * pickup.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueSettings
import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.cache.database.model.OnlineOrderingVenues
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation. deleteAll and getUTimestamp are neither suspend nor Flow, so
 * they run on the calling thread, and Room refuses such calls on the main thread unless the
 * database was built to allow them; the Flow queries run when they are collected.
 */
@Dao
interface OnlineOrderingVenueSettingsDao : BaseDao<CachedOnlineOrderingVenueSettings> {

    /**
     * Removes only settings rows; cached_venue and CachedLoyaltyScheme stay, and open collectors
     * of getAll or the joined queries then receive empty lists or null.
     */
    @Query("DELETE FROM online_ordering_venue_settings")
    fun deleteAll()

    /**
     * Newest uTimeStamp across all rows, read back as text; null for an empty table.
     */
    @Query("select max(uTimeStamp) from online_ordering_venue_settings")
    fun getUTimestamp(): String?

    @Query("select * from online_ordering_venue_settings")
    fun getAll(): Flow<List<CachedOnlineOrderingVenueSettings>>
  
    /**
     * The settings joined with their venue and its scheme; null while the venue is not live or not
     * cached.
     */
    @Query(
        """
        SELECT ov.deliveryRadius AS deliveryRadius, ov.availability AS availability, ov.availabilityDelivery AS availabilityDelivery,
        ov.availabilityPickup AS availabilityPickup, ov.availabilityPost AS availabilityPost, ov.availableDelivery AS availableDelivery,
        ov.availablePickup AS availablePickup, ov.availablePost AS availablePost, ov.formulaStampNumber AS formulaStampNumber,
        ov.formulaValue AS formulaValue, ov.id AS id, ov.prepTime AS prepTime, ov.busyMode AS busyMode, ov.busyModeMinutes AS busyModeMinutes,
        ov.minOrderDelivery AS minOrderDelivery, ov.minOrderPickup AS minOrderPickup, ov.minOrderPost AS minOrderPost,
        ov.smallOrderValue AS smallOrderValue, ov.preorderDelivery AS preorderDelivery, ov.preorderPickup AS preorderPickup,
        ov.deliveryAddress AS deliveryAddress, ov.pickupAddress AS pickupAddress, ov.emails AS emails, ov.phoneNumbers AS phoneNumbers,
        venue.name AS venueName, venue.street AS venueAddress, venue.image AS venueImage, venue.id AS venueID,
        venue.latitude AS venueLat, venue.longitude AS venueLon, venue.categories AS venueCategories,
        venue.loyaltySchemeId AS loyaltySchemeId, ls.logo AS loyaltySchemeLogo, ov.max_stamps AS maxStamps,
        ov.preorderDeliveryAvailableSameday AS preorderDeliveryAvailableSameday, ov.preorderDeliveryAvailableNextdays AS preorderDeliveryAvailableNextdays,
        ov.preorderPickupAvailableSameday AS preorderPickupAvailableSameday, ov.preorderPickupAvailableNextdays AS preorderPickupAvailableNextdays,
        ov.preorderDeliverySamedayInadvanceHours AS preorderDeliverySamedayInadvanceHours, ov.preorderDeliveryMinGapMinutes AS preorderDeliveryMinGapMinutes,
        ov.preorderPickupSamedayInadvanceHours AS preorderPickupSamedayInadvanceHours, ov.preorderPickupMinGapMinutes AS preorderPickupMinGapMinutes,
        ov.live AS live, ov.deliveryType AS deliveryType,
        ov.preorderDeliveryNextdayInadvanceDays AS preorderDeliveryNextdayInadvanceDays, ov.preorderDeliveryNextdayMinGapDays AS preorderDeliveryNextdayMinGapDays,
        ov.preorderPickupNextdayInadvanceDays AS preorderPickupNextdayInadvanceDays, ov.preorderPickupNextdayMinGapDays AS preorderPickupNextdayMinGapDays
        FROM online_ordering_venue_settings ov
        JOIN cached_venue venue ON venue.id = ov.venueId
        JOIN CachedLoyaltyScheme ls ON ls.id = venue.loyaltySchemeId
        WHERE ov.venueId = :venueId AND ov.live = 1
        """
    )
    /**
     * Both joins are inner, so a venue whose loyaltySchemeId is null or has no CachedLoyaltyScheme
     * row also yields null. For example, venueId 7 with live = 0 emits null, and setting live to 1
     * emits the joined row. If several live rows share the venueId, only the first row the cursor
     * returns is used.
     */
    fun getOnlineOrderingVenue(venueId: Int): Flow<OnlineOrderingVenues?>

    /**
     * Reads the settings row directly, with no live filter and no joins, so a venue hidden from
     * getOnlineOrderingVenue can still report its max_stamps. The result is null when no row has
     * this venueId or when its max_stamps is null.
     */
    @Query("SELECT max_stamps FROM online_ordering_venue_settings WHERE venueId = :venueId")
    fun getMaxStamps(venueId: Int): Flow<Int?>
  
    /**
     * A null search or category switches that filter off. Otherwise the value matches as a
     * substring anywhere of the venue name or categories, so "tal" matches "Italian". Only live
     * settings are listed, and the highest id comes first.
     */
    @Query(
        """
        SELECT ov.deliveryRadius AS deliveryRadius, ov.availability AS availability, ov.availabilityDelivery AS availabilityDelivery,
        ov.availabilityPickup AS availabilityPickup, ov.availabilityPost AS availabilityPost, ov.availableDelivery AS availableDelivery,
        ov.availablePickup AS availablePickup, ov.availablePost AS availablePost, ov.formulaStampNumber AS formulaStampNumber,
        ov.formulaValue AS formulaValue, ov.id AS id, ov.prepTime AS prepTime, ov.busyMode AS busyMode, ov.busyModeMinutes AS busyModeMinutes,
        ov.minOrderDelivery AS minOrderDelivery, ov.minOrderPickup AS minOrderPickup, ov.minOrderPost AS minOrderPost,
        ov.smallOrderValue AS smallOrderValue, ov.preorderDelivery AS preorderDelivery, ov.preorderPickup AS preorderPickup,
        ov.deliveryAddress AS deliveryAddress, ov.pickupAddress AS pickupAddress, ov.emails AS emails, ov.phoneNumbers AS phoneNumbers,
        venue.name AS venueName, venue.street AS venueAddress, venue.image AS venueImage, venue.id AS venueID,
        venue.latitude AS venueLat, venue.longitude AS venueLon, venue.categories AS venueCategories,
        venue.loyaltySchemeId AS loyaltySchemeId, ls.logo AS loyaltySchemeLogo, ov.max_stamps AS maxStamps,
        ov.preorderDeliveryAvailableSameday AS preorderDeliveryAvailableSameday, ov.preorderDeliveryAvailableNextdays AS preorderDeliveryAvailableNextdays,
        ov.preorderPickupAvailableSameday AS preorderPickupAvailableSameday, ov.preorderPickupAvailableNextdays AS preorderPickupAvailableNextdays,
        ov.preorderDeliverySamedayInadvanceHours AS preorderDeliverySamedayInadvanceHours, ov.preorderDeliveryMinGapMinutes AS preorderDeliveryMinGapMinutes,
        ov.preorderPickupSamedayInadvanceHours AS preorderPickupSamedayInadvanceHours, ov.preorderPickupMinGapMinutes AS preorderPickupMinGapMinutes,
        ov.live AS live, ov.deliveryType AS deliveryType,
        ov.preorderDeliveryNextdayInadvanceDays AS preorderDeliveryNextdayInadvanceDays, ov.preorderDeliveryNextdayMinGapDays AS preorderDeliveryNextdayMinGapDays,
        ov.preorderPickupNextdayInadvanceDays AS preorderPickupNextdayInadvanceDays, ov.preorderPickupNextdayMinGapDays AS preorderPickupNextdayMinGapDays
        FROM online_ordering_venue_settings ov
        JOIN cached_venue venue ON venue.id = ov.venueId
        JOIN CachedLoyaltyScheme ls ON ls.id = venue.loyaltySchemeId
        WHERE (:search is null OR venue.name like '%'||:search||'%') AND (:category is null OR venue.categories like '%'||:category||'%') AND ov.live = 1 order by ov.id DESC
        """
    )
    /**
     * The terms are bound as parameters and wrapped in % inside the SQL, so callers pass plain
     * text. SQLite LIKE ignores ASCII case, so "TAL" matches "Italian" too, and a % or _ in the
     * term still acts as a wildcard. categories is matched as stored text, so category "Bar" also
     * matches a stored "Barbecue". For example, search "pizza" with category null lists every live
     * venue whose name contains pizza, newest settings id first.
     */
    fun getOnlineOrderingVenues(search: String?, category: String?): Flow<List<OnlineOrderingVenues>>

    /**
     * The currency of the cached venue, null while the venue is not cached.
     */
    @Query("SELECT currency FROM cached_venue WHERE id = :venueId")
    fun getVenueCurrency(venueId: Int): Flow<CachedCurrencyType?>

    /**
     * Same filters as getOnlineOrderingVenues, further restricted to one loyaltySchemeId.
     */
    @Query(
        """
        SELECT ov.deliveryRadius AS deliveryRadius, ov.availability AS availability, ov.availabilityDelivery AS availabilityDelivery,
        ov.availabilityPickup AS availabilityPickup, ov.availabilityPost AS availabilityPost, ov.availableDelivery AS availableDelivery,
        ov.availablePickup AS availablePickup, ov.availablePost AS availablePost, ov.formulaStampNumber AS formulaStampNumber,
        ov.formulaValue AS formulaValue, ov.id AS id, ov.prepTime AS prepTime, ov.busyMode AS busyMode, ov.busyModeMinutes AS busyModeMinutes,
        ov.minOrderDelivery AS minOrderDelivery, ov.minOrderPickup AS minOrderPickup, ov.minOrderPost AS minOrderPost,
        ov.smallOrderValue AS smallOrderValue, ov.preorderDelivery AS preorderDelivery, ov.preorderPickup AS preorderPickup,
        ov.deliveryAddress AS deliveryAddress, ov.pickupAddress AS pickupAddress, ov.emails AS emails, ov.phoneNumbers AS phoneNumbers,
        venue.name AS venueName, venue.street AS venueAddress, venue.image AS venueImage, venue.id AS venueID,
        venue.latitude AS venueLat, venue.longitude AS venueLon, venue.categories AS venueCategories,
        venue.loyaltySchemeId AS loyaltySchemeId, ls.logo AS loyaltySchemeLogo, ov.max_stamps AS maxStamps,
        ov.preorderDeliveryAvailableSameday AS preorderDeliveryAvailableSameday, ov.preorderDeliveryAvailableNextdays AS preorderDeliveryAvailableNextdays,
        ov.preorderPickupAvailableSameday AS preorderPickupAvailableSameday, ov.preorderPickupAvailableNextdays AS preorderPickupAvailableNextdays,
        ov.preorderDeliverySamedayInadvanceHours AS preorderDeliverySamedayInadvanceHours, ov.preorderDeliveryMinGapMinutes AS preorderDeliveryMinGapMinutes,
        ov.preorderPickupSamedayInadvanceHours AS preorderPickupSamedayInadvanceHours, ov.preorderPickupMinGapMinutes AS preorderPickupMinGapMinutes,
        ov.live AS live, ov.deliveryType AS deliveryType,
        ov.preorderDeliveryNextdayInadvanceDays AS preorderDeliveryNextdayInadvanceDays, ov.preorderDeliveryNextdayMinGapDays AS preorderDeliveryNextdayMinGapDays,
        ov.preorderPickupNextdayInadvanceDays AS preorderPickupNextdayInadvanceDays, ov.preorderPickupNextdayMinGapDays AS preorderPickupNextdayMinGapDays
        FROM online_ordering_venue_settings ov
        JOIN cached_venue venue ON venue.id = ov.venueId
        JOIN CachedLoyaltyScheme ls ON ls.id = venue.loyaltySchemeId
        WHERE (:loyaltySchemeId IS NULL OR venue.loyaltySchemeId = :loyaltySchemeId)
        AND (:search is null OR venue.name like '%'||:search||'%') AND (:category is null OR venue.categories like '%'||:category||'%') AND ov.live = 1
        order by ov.id DESC
        """
    )
    /**
     * Example: scheme 3, search "pi" and category null list the live venues of scheme 3 whose
     * names contain "pi", highest settings id first. The list is empty while the
     * CachedLoyaltyScheme row for that scheme is not cached, because the inner join drops every
     * row.
     */
    fun getOnlineOrderingVenuesWithSchemeId(loyaltySchemeId: Int, search: String?, category: String?): Flow<List<OnlineOrderingVenues>>

    /**
     * EXISTS yields 1 or 0, which is read as a Boolean. It is true once any live settings row of a
     * venue in the scheme has availableDelivery = 1. This query has no join to
     * CachedLoyaltyScheme, so it can be true while getOnlineOrderingVenuesWithSchemeId for the
     * same scheme is empty.
     */
    @Query("SELECT EXISTS(SELECT * FROM online_ordering_venue_settings ov JOIN cached_venue venue ON venue.id = ov.venueId WHERE venue.loyaltySchemeId = :loyaltySchemeId AND ov.availableDelivery = 1 AND ov.live = 1)")
    fun doesOnlineOrderingDelivery(loyaltySchemeId: Int): Flow<Boolean>

    /**
     * Works like doesOnlineOrderingDelivery but tests availablePickup. The two checks are
     * independent, so a scheme can show true for one and false for the other.
     */
    @Query("SELECT EXISTS(SELECT * FROM online_ordering_venue_settings ov JOIN cached_venue venue ON venue.id = ov.venueId WHERE venue.loyaltySchemeId = :loyaltySchemeId AND ov.availablePickup = 1 AND ov.live = 1)")
    fun doesOnlineOrderingPickup(loyaltySchemeId: Int): Flow<Boolean>

}
