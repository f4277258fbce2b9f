/*
 * Declares venue lookups: a refresh call, list queries, single-venue lookups and a paged summary
 * search returned as a Flow of PagingData.
 */
package com.taltenex.domain.repositories

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.taltenex.base.Result
import com.taltenex.core.models.Location
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.VenueSummary
import kotlinx.coroutines.flow.Flow

interface VenueRepository {
    suspend fun updateVenues(): Result<Unit>
    /**
     * Latitude and longitude default to 0.0, so callers without a location can omit them.
     */
    suspend fun getVenues(latitude: Double = 0.0, longitude: Double = 0.0): List<Venue>
    suspend fun getVenues(
        ids: List<Int>,
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ): List<Venue>

    /**
     * Caps the returned list at 1000 venues unless the caller passes another limit.
     */
    suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        limit: Int = 1000
    ): List<Venue>

    suspend fun getUTimestamp(): String

    /**
     * Overloaded by key type: an Int id here, or a String deviceID below; either may yield null.
     */
    suspend fun getVenue(id: Int): Venue?
    suspend fun getVenue(deviceID: String): Venue?

    suspend fun getVenueSummary(
        categories: List<String>,
        search: String,
        pagingConfig: PagingConfig,
        requiresOnlineOrdering: Boolean,
        location: Location
    ): Flow<PagingData<VenueSummary>>

}
