/*
 * Declares a suspending local store for point entities, added singly or by batch, read whole, by
 * scheme after a time or by venue, and deleted by id or cleared.
 */
package com.taltenex.data.repository.point_repository

import com.taltenex.data.entity.PointEntity

interface PointCache {

    suspend fun addPoint(pointEntity: PointEntity)

    suspend fun addPoints(pointEntities: List<PointEntity>)

    suspend fun getPoints(): List<PointEntity>

    suspend fun deletePoints(vararg ids: Int)

    suspend fun getLoyaltySchemePoints(schemeID: Int, after: Long): List<PointEntity>

    suspend fun getVenuePoints(venueID: Int): List<PointEntity>

    suspend fun clearPoints()
}
