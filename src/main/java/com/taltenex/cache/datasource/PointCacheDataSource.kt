/*
 * Serves the point cache from the point DAO, converting each domain point entity into a cached row
 * on writes and each row back into an entity on reads through the bi-mapper.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.PointDao
import com.taltenex.cache.mapper.CachedPointBiMapper
import com.taltenex.data.entity.PointEntity
import com.taltenex.data.repository.point_repository.PointCache
import javax.inject.Inject

class PointCacheDataSource @Inject constructor(
    private val cachedPointMapper: CachedPointBiMapper,
    private val pointDao: PointDao
) : PointCache {
    override suspend fun clearPoints() {
        pointDao.removePoints()
    }

    override suspend fun deletePoints(vararg ids: Int) {
        // The vararg arrives as an IntArray, so it is boxed into an Array<Int> to match the DAO
        // parameter; calling with no ids passes an empty array.
        pointDao.deletePointsByIds(ids.toTypedArray())
    }

    override suspend fun addPoint(pointEntity: PointEntity) {
        val point = cachedPointMapper.mapFromEntity(pointEntity)
        pointDao.insert(point)
    }

    override suspend fun addPoints(pointEntities: List<PointEntity>) {
        // Every entity is mapped before a single spread insert, so one batch of rows reaches the
        // DAO in list order.
        val points = pointEntities.map(cachedPointMapper::mapFromEntity).toTypedArray()
        pointDao.insert(*points)
    }

    override suspend fun getPoints(): List<PointEntity> = pointDao.getPoints().map {
        cachedPointMapper.mapToEntity(it)
    }

    override suspend fun getVenuePoints(venueID: Int): List<PointEntity> = pointDao.getVenuePoints(venueID).map {
        cachedPointMapper.mapToEntity(it)
    }

    // Only points recorded strictly after the given time are returned.
    override suspend fun getLoyaltySchemePoints(schemeID: Int, after: Long) = pointDao
        .getLoyaltySchemePoints(schemeID)
        .filter {
            // The DAO returns every point of the scheme and the time cutoff is applied here in
            // memory, so a point with time equal to after is dropped.
            it.time > after
        }.map {
            cachedPointMapper.mapToEntity(it)
        }
}
