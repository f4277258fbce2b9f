/*
 * Declares local point storage: adding one or many points, sending them with a Result, reading
 * them per scheme or per venue, and clearing them.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.Point

import kotlin.Unit

interface PointRepository {
    suspend fun addPoint(point: Point)
    suspend fun addPoints(points: List<Point>)
    suspend fun sendPoints(): Result<Unit>
    suspend fun getLoyaltySchemePoints(schemeID: Int, after: Long = 0L): List<Point>
    suspend fun getVenuePoints(venueID: Int): List<Point>
    suspend fun clearPoints()
    suspend fun getPoints(): List<Point>
}
