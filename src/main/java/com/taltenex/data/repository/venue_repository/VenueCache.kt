/*
 * Declares a suspending local store for venues: batches go in through insertVenues, and venues
 * come back by id, device id, coordinates, id list or loyalty scheme, or as a paged Flow of
 * summaries.
 */
package com.taltenex.data.repository.venue_repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.taltenex.core.models.Location
import com.taltenex.data.entity.VenueEntity
import com.taltenex.data.entity.VenueSummaryEntity
import kotlinx.coroutines.flow.Flow

interface VenueCache {

    suspend fun getVenues(
        latitude: Double,
        longitude: Double
    ): List<VenueEntity>

    suspend fun getVenue(
        id: Int
    ): VenueEntity?

    suspend fun getVenue(deviceID: String ): VenueEntity?

    suspend fun insertVenues(venues: List<VenueEntity>)

    suspend fun getLatestUTimeStamp(): String

    /**
     * Unlike the other reads, returns a Flow of PagingData built with the given PagingConfig, and
     * takes categories, search text, a location and an online-ordering flag.
     */
    suspend fun getVenueSummary(
        categories: List<String>,
        search: String,
        pagingConfig: PagingConfig,
        location: Location,
        requiresOnlineOrdering: Boolean
    ): Flow<PagingData<VenueSummaryEntity>>

    suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
        latitude: Double,
        longitude: Double,
        limit: Int
    ): List<VenueEntity>

    /**
     * Takes longitude before latitude, the reverse of the other coordinate lookups, so pass these
     * arguments by name or in this order.
     */
    suspend fun getVenues(
        ids: List<Int>,
        longitude: Double,
        latitude: Double
    ): List<VenueEntity>
}
