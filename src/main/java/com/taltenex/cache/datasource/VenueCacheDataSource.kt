/*
 * Stores venues in a local database through the DAOs and maps cached rows to and from the entities
 * the VenueCache interface uses. Venue lists can be ordered by distance from a given point, and a
 * zero longitude counts as having no point. getVenueSummary rebuilds a table of distance-sorted
 * venue ids and only then builds its pager, so each call replaces the order stored by the previous
 * one.
 */
package com.taltenex.cache.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.taltenex.cache.database.dao.SortedVenueLocationDao
import com.taltenex.cache.database.dao.VenueAndStatsDao
import com.taltenex.cache.database.dao.VenueDao
import com.taltenex.cache.database.entity.CachedSortedVenueId
import com.taltenex.cache.database.entity.CachedVenue
import com.taltenex.cache.mapper.CachedVenueMapperBiMapper
import com.taltenex.cache.mapper.VenueSummaryMapper
import com.taltenex.core.extension.mapPagingData
import com.taltenex.core.models.Location
import com.taltenex.data.entity.VenueEntity
import com.taltenex.data.entity.VenueSummaryEntity
import com.taltenex.data.repository.venue_repository.VenueCache
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VenueCacheDataSource @Inject constructor(
    private val venueAndStatsDao: VenueAndStatsDao,
    private val venueDao: VenueDao,
    private val cachedVenueMapperBiMapper: CachedVenueMapperBiMapper,
    private val venueSummaryMapper: VenueSummaryMapper,
    private val sortedVenueLocationDao: SortedVenueLocationDao
) : VenueCache {

    override suspend fun insertVenues(venues: List<VenueEntity>) {
        // The mapped venues are spread into the vararg insert, so the whole list goes in a single
        // call.
        venueDao.insert(
            *venues.map {
                cachedVenueMapperBiMapper.mapFromEntity(it)
            }.toTypedArray()
        )
    }

    override suspend fun getVenues(
        latitude: Double,
        longitude: Double
    ): List<VenueEntity> {
        // A zero longitude means no location: the venues come in stored order. Otherwise the
        // nearest come first. At most 100.
        val location = Location(latitude, longitude)
        // Every row is loaded and sorted in memory before the cut to 100. Because sortedBy is
        // stable, the constant key 0.0 keeps the stored order.
        return venueAndStatsDao.getVenues()
            .sortedBy { if (longitude == 0.0) 0.0 else location.distanceTo(Location(it.latitude, it.longitude)) }
            .take(100)
            .map { cachedVenueAndStatsCache ->
                cachedVenueMapperBiMapper.mapToEntity(cachedVenueAndStatsCache)
            }
    }

    /**
     * The coordinates are not used. Rows come back in whatever order the DAO returns for the ids.
     */
    override suspend fun getVenues(
        ids: List<Int>,
        longitude: Double,
        latitude: Double,
    ): List<VenueEntity> =
        venueAndStatsDao.getVenues(ids).map { cachedVenueAndStatsCache ->
            cachedVenueMapperBiMapper.mapToEntity(cachedVenueAndStatsCache)
        }

    override suspend fun getVenue(
        id: Int
    ): VenueEntity? {
        return venueAndStatsDao.getVenue(id = id)?.let {
            cachedVenueMapperBiMapper.mapToEntity(it)
        }
    }


    override suspend fun getVenue(
        deviceID: String
    ): VenueEntity? {
        // A null row from the DAO gives null. Otherwise the row is mapped.
        return venueAndStatsDao.getVenues(beaconID = deviceID)?.let {
            cachedVenueMapperBiMapper.mapToEntity(it)
        }
    }

    override suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
        latitude: Double,
        longitude: Double,
        limit: Int
    ): List<VenueEntity> {
        // The nearest [limit] venues, however far (the offer detail asks for the nearest one). A
        // zero longitude turns off the nearest-first order and the limit.
        val venues = venueAndStatsDao.getLoyaltySchemeVenues(loyaltySchemeID)
        val location = Location(latitude, longitude)
        // The distance is divided by 1000 only to give kilometres. Since it is used just for
        // ordering, the scale does not change the result. For example, 1500 m and 800 m become 1.5
        // and 0.8, so the 800 m venue comes first.
        val distanceKm = { venue: CachedVenue -> location.distanceTo(Location(venue.latitude, venue.longitude)) / 1000 }
        // A limit of 0 gives an empty list, and a negative limit makes take throw
        // IllegalArgumentException.
        return (if (longitude == 0.0) venues else venues.sortedBy(distanceKm).take(limit))
            .map {
                cachedVenueMapperBiMapper.mapToEntity(it)
            }
    }

    override suspend fun getVenueSummary(
        categories: List<String>,
        search: String,
        pagingConfig: PagingConfig,
        location: Location,
        requiresOnlineOrdering: Boolean
    ): Flow<PagingData<VenueSummaryEntity>> {

        // Emptying the table first keeps ids from an earlier search out of the new order.
        sortedVenueLocationDao.clear()

        // The search matches anywhere in the venue name; an empty search matches every venue.
        val venueLocations = venueDao.getVenueLocations("%$search%")

        // A venue's categories are lowercased and trimmed, but the requested ones are compared as
        // given. So a venue category "Bar " matches a request for "bar" but not one for "Bar".
        val filteredLocations = venueLocations.filter { venueLocation ->
            (!requiresOnlineOrdering || venueLocation.doesOnlineOrdering) &&
                    (categories.isEmpty() || venueLocation.categories.any { category ->
                        categories.contains(category.lowercase().trim())
                    })
        }

        // The index becomes the rank, so the nearest venue is stored with 0.
        val sortedIds = filteredLocations
            .sortedBy { venueLocation -> location.distanceTo(Location(venueLocation.latitude, venueLocation.longitude)) }
            .mapIndexed { index, venueLocation ->
                CachedSortedVenueId(venueLocation.venueId, index)
            }
            .toTypedArray()

        sortedVenueLocationDao.insert(*sortedIds)

        // Each summary is mapped together with the same search location.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { venueDao.getVenueSummaries() }
        ).flow.mapPagingData { cachedVenueSummary ->
            venueSummaryMapper(cachedVenueSummary, location)
        }
    }


    /**
     * When no timestamp is stored, an empty string is returned.
     */
    override suspend fun getLatestUTimeStamp(): String =
        venueDao.getLatestUTimeStamp() ?: ""


}
