/*
 * Serves point history to the domain layer by reading locally cached entities and mapping each one
 * to a domain model, so only updatePoints contacts the remote source. updatePoints asks the remote
 * for history using the newest cached timestamp and stores what comes back in the cache. Every
 * read therefore reflects whatever the last successful update saved.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.PointHistoryMapper
import com.taltenex.data.repository.point_history_repository.PointHistoryCache
import com.taltenex.data.repository.point_history_repository.PointHistoryRemote
import com.taltenex.domain.model.PointHistory
import com.taltenex.domain.repositories.PointHistoryRepository

import javax.inject.Inject

class PointHistoryRepositoryImpl @Inject constructor(
    private val pointHistoryCache: PointHistoryCache,
    private val pointHistoryRemote: PointHistoryRemote,
    private val pointHistoryMapper: PointHistoryMapper
) : PointHistoryRepository {

    override suspend fun clearPoints() {
        pointHistoryCache.clearPoints()
    }

    override suspend fun updatePoints(): Result<Unit> {
        // The remote request is built from the latest cached timestamp, so calling clearPoints
        // beforehand changes what the next update asks for.
        val latestTimestamp = pointHistoryCache.getLatestPointTimeStamp()
        // The cache insert is chained onto the remote Result, and the outcome of that chain is
        // what this method returns.
        return pointHistoryRemote.updatePointHistory(latestTimestamp)
            .suspendMap { pointHistoryCache.insert(it) }
    }

    override suspend fun getPoints(): List<PointHistory> {
        return pointHistoryCache.getPoints()
            .map { pointHistoryMapper.mapFromEntity(it) }
    }

    override suspend fun getVenuePoints(venueID: Int, after: Long): List<PointHistory> {
        return pointHistoryCache.getVenuePoints(venueID, after)
            .map { pointHistoryMapper.mapFromEntity(it) }
    }

    override suspend fun getVenuesPoints(venueIDs: List<Int>): List<PointHistory> {
        return pointHistoryCache.getVenuesPoints(venueIDs)
            .map { pointHistoryMapper.mapFromEntity(it) }
    }

    override suspend fun getLoyaltySchemePoints(loyaltySchemeID: Int, after: Long): List<PointHistory> {
        return pointHistoryCache.getLoyaltySchemePoints(loyaltySchemeID, after)
            .map { pointHistoryMapper.mapFromEntity(it) }
    }

    /**
     * Returns the cache's Int total directly, with no mapping step, unlike the list queries above.
     */
    override suspend fun getSchemePoints(loyaltySchemeID: Int): Int {
        return pointHistoryCache.getSchemePoints(loyaltySchemeID)
    }
}
