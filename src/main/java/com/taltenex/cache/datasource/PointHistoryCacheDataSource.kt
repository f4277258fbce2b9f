/*
 * Connects the data layer's point-history cache to a DAO. Entities are converted with the
 * bi-mapper on the way in and out, and each read or delete goes straight to the DAO. Two reads
 * filter by time in memory: they parse each row's UTC timestamp string and keep only rows later
 * than a given epoch-millisecond value.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.PointHistoryDao
import com.taltenex.cache.mapper.CachedPointHistoryBiMapper
import com.taltenex.data.entity.PointHistoryEntity
import com.taltenex.data.repository.point_history_repository.PointHistoryCache
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class PointHistoryCacheDataSource @Inject constructor(
    private val pointHistoryDao: PointHistoryDao,
    private val cachedPointHistoryMapper: CachedPointHistoryBiMapper
) : PointHistoryCache {

    override suspend fun insert(pointHistory: List<PointHistoryEntity>) {
        val histories =  pointHistory.map { cachedPointHistoryMapper.mapFromEntity(it) }
        pointHistoryDao.insert(*histories.toTypedArray())
    }

    override suspend fun getPoints(): List<PointHistoryEntity> {
        return pointHistoryDao.getPoints().map { cachedPointHistoryMapper.mapToEntity(it) }
    }

    override suspend fun clearPoints() {
        pointHistoryDao.removePoints()
    }

    override suspend fun getLatestPointTimeStamp(): String {
        // A missing latest timestamp from the DAO is returned as an empty string instead of null.
        return pointHistoryDao.getLatestUTimeStamp() ?: ""
    }

    override suspend fun getVenuePoints(venueID: Int, after: Long): List<PointHistoryEntity> {
        return pointHistoryDao.getVenuePoints(venueID).filter {
            // A new UTC formatter is built for every row. The strict > drops a row stamped exactly
            // at `after`: with after = 1000, a row that parses to 1000 ms is excluded.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(it.at).time > after
        }.map { cachedPointHistoryMapper.mapToEntity(it) }
    }

    override suspend fun getVenuesPoints(venueIDs: List<Int>): List<PointHistoryEntity> {
        return pointHistoryDao.getVenuesPoints(venueIDs).map { cachedPointHistoryMapper.mapToEntity(it) }
    }

    override suspend fun getLoyaltySchemePoints(
        loyaltySchemeID: Int,
        after: Long
    ): List<PointHistoryEntity> {
        // Uses the same UTC parse and strictly-later filter as getVenuePoints, applied to this
        // scheme's rows.
        return pointHistoryDao.getLoyaltySchemePoints(loyaltySchemeID).filter {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(it.at).time > after
        }.map { cachedPointHistoryMapper.mapToEntity(it) }
    }

    override suspend fun getSchemePoints(loyaltySchemeID: Int): Int {
        // A null total from the DAO is returned as zero points.
        return pointHistoryDao.getSchemePoints(loyaltySchemeID) ?: 0
    }
}
