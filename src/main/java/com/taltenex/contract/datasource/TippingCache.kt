/*
 * Local store of per-venue tipping settings and the chosen tip, read as Flows and written through
 * suspend calls.
 */
package com.taltenex.contract.datasource

import com.taltenex.contract.model.TippingEntity
import kotlinx.coroutines.flow.Flow

interface TippingCache {
    fun getLatestUTimestamp(): String
    fun getTipping(venueId: Int): Flow<TippingEntity>
    fun doesStampTipping(venueId: Int): Flow<Boolean>
    fun doesOnlineOrderingTipping(venueId: Int): Flow<Boolean>
    /**
     * Emits the selected amount paired with whether it was a custom tip.
     */
    fun getSelectedTippingAmount(): Flow<Pair<Double, Boolean>>
    suspend fun update(tippings: List<TippingEntity>)
    suspend fun updateSelectedTippingAmount(amount: Double, isCustomTipping: Boolean)
}
