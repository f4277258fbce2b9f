package com.taltenex.cache.database.model

import androidx.room.DatabaseView

/**
 * Generated equals and hashCode cover all ten properties, so summaries differing only in
 * hasVisited are unequal.
 *
 * The view lists every cached venue. venueId, latitude and longitude repeat id, lat and lon under
 * the names VenueDao.getVenueLocations reads, and sortIndex is the venue's rank in
 * cached_sorted_venue, null for a venue left out of the current ranking.
 */
@DatabaseView(
    viewName = "venue_summary_view",
    value = "SELECT venue.name AS name, venue.image AS image, venue.categories AS categories, " +
        "venue.id AS id, venue.id AS venueId, venue.latitude AS lat, venue.longitude AS lon, " +
        "venue.latitude AS latitude, venue.longitude AS longitude, " +
        "scheme.id AS schemeId, scheme.logo AS schemeLogo, " +
        "EXISTS(SELECT 1 FROM online_ordering_venue_settings settings WHERE settings.venueId = venue.id AND settings.active = 1) AS doesOnlineOrdering, " +
        "EXISTS(SELECT 1 FROM cached_point_history history WHERE history.venueID = venue.id) AS hasVisited, " +
        "sorted.id AS sortIndex " +
        "FROM cached_venue venue " +
        "LEFT JOIN CachedLoyaltyScheme scheme ON scheme.id = venue.loyaltySchemeId " +
        "LEFT JOIN cached_sorted_venue sorted ON sorted.venueId = venue.id"
)
data class VenueSummary(
    val name: String,
    val image: List<String>,
    val categories: List<String>,
    val id: Int,
    val lat: Double,
    val lon: Double,
    val schemeId: Int?,
    val schemeLogo: String?,
    val doesOnlineOrdering: Boolean,
    val hasVisited: Boolean,
)
