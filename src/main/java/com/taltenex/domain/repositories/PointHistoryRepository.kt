/*
 * Declares point history queries, with a refresh that returns a Result and lookups per scheme, per
 * venue, across venues, and for all history.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.PointHistory

import kotlin.Unit

interface PointHistoryRepository {
    suspend fun updatePoints(): Result<Unit>
    suspend fun clearPoints()

    /**
     * after defaults to 0L, so callers can pass only the id.
     */
    suspend fun getLoyaltySchemePoints(loyaltySchemeID: Int, after: Long = 0L): List<PointHistory>
    suspend fun getVenuePoints(venueID: Int, after: Long = 0L): List<PointHistory>
    suspend fun getVenuesPoints(venueIDs: List<Int>): List<PointHistory>
    /**
     * Returns a single Int for the scheme instead of history entries.
     */
    suspend fun getSchemePoints(loyaltySchemeID: Int): Int
    suspend fun getPoints(): List<PointHistory>
}
