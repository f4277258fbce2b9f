/*
 * Maps VenueStatsEntity to CachedVenueStats in one direction only, copying the venue id, update
 * timestamp and points collected; there is no reverse mapping here.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedVenueStats
import com.taltenex.data.entity.VenueStatsEntity
import javax.inject.Inject

class CachedVenueStatsMapper @Inject constructor(): Mapper<VenueStatsEntity, CachedVenueStats> {
    override fun map(type: VenueStatsEntity): CachedVenueStats {
        return CachedVenueStats(
            venueID = type.venueID,
            uTimestamp = type.uTimestamp,
            pointsCollected = type.pointsCollected,
        )
    }
}
