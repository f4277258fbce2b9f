/*
 * Declares a suspending local store for point-history entities: they go in by batch through
 * insert, come back whole or filtered by loyalty scheme or venue, and are removed only all at
 * once.
 */
package com.taltenex.data.repository.point_history_repository

import com.taltenex.data.entity.PointHistoryEntity

interface PointHistoryCache {

    suspend fun getPoints(): List<PointHistoryEntity>

    /**
     * Omitting after passes 0L.
     */
    suspend fun getLoyaltySchemePoints(loyaltySchemeID: Int, after: Long = 0L): List<PointHistoryEntity>

    suspend fun getVenuesPoints(venueIDs: List<Int>): List<PointHistoryEntity>

    suspend fun getVenuePoints(venueID: Int, after: Long): List<PointHistoryEntity>

    suspend fun getLatestPointTimeStamp(): String

    suspend fun getSchemePoints(loyaltySchemeID: Int): Int

    suspend fun insert(pointHistory: List<PointHistoryEntity>)

    suspend fun clearPoints()

}
