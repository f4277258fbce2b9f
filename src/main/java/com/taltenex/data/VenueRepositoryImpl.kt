/*
 * Serves venue data to the domain layer from the local cache, turning each cached entity into a
 * domain Venue or VenueSummary through the injected mappers. Only updateVenues calls the remote
 * source. It passes the cache's latest update timestamp to the remote source and hands the remote
 * result to the cache for insertion.
 */
package com.taltenex.data

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.taltenex.base.Result
import com.taltenex.core.extension.mapPagingData
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.models.Location
import com.taltenex.data.mapper.VenueMapper
import com.taltenex.data.mapper.VenueSummaryMapper
import com.taltenex.data.repository.venue_repository.VenueCache
import com.taltenex.data.repository.venue_repository.VenueRemote
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.VenueSummary
import com.taltenex.domain.repositories.VenueRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class VenueRepositoryImpl @Inject constructor(
    private val venueCache: VenueCache,
    private val venueRemote: VenueRemote,
    private val venueMapper: VenueMapper,
    private val venueSummaryMapper: VenueSummaryMapper
) : VenueRepository {

    /**
     * Gives the same cache timestamp that updateVenues sends to the remote source.
     */
    override suspend fun getUTimestamp() = venueCache.getLatestUTimeStamp()

    override suspend fun getVenues(latitude: Double, longitude: Double): List<Venue> {
        return venueCache.getVenues(latitude, longitude)
            .map(venueMapper::mapFromEntity)
    }

    override suspend fun getVenues(ids: List<Int>, latitude: Double, longitude: Double): List<Venue> {
        return venueCache.getVenues(ids, longitude, latitude)
            .map(venueMapper::mapFromEntity)
    }

    override suspend fun getVenue(id: Int): Venue? {
        // A missing venue stays null and never reaches the mapper.
        return venueCache.getVenue(id)?.let(venueMapper::mapFromEntity)
    }

    override suspend fun getVenue(deviceID: String): Venue? {
        return venueCache.getVenue(deviceID)?.let(venueMapper::mapFromEntity)
    }

    override suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
        latitude: Double,
        longitude: Double,
        limit: Int
    ): List<Venue> {
        return venueCache.getLoyaltySchemeVenues(loyaltySchemeID, latitude, longitude, limit)
            .map(venueMapper::mapFromEntity)
    }

    override suspend fun getVenueSummary(
        categories: List<String>,
        search: String,
        pagingConfig: PagingConfig,
        requiresOnlineOrdering: Boolean,
        location: Location,
    ): Flow<PagingData<VenueSummary>> {
        // Each item in every page the cache flow emits is converted by invoking the summary mapper
        // through mapPagingData, so callers receive domain summaries while paging stays driven by
        // the cache.
        return venueCache.getVenueSummary(categories, search, pagingConfig, location, requiresOnlineOrdering)
            .mapPagingData { venueSummaryMapper(it) }
    }

    override suspend fun updateVenues(): Result<Unit> {
        // This must be read first, because the remote update call takes it as its only argument.
        val updateTimestamp = venueCache.getLatestUTimeStamp()

        // The cache insert runs inside the suspendMap block, so it receives the remote result's
        // value and may suspend.
        return venueRemote.updateVenues(updateTimestamp).suspendMap {
            venueCache.insertVenues(it)
        }
    }
}
