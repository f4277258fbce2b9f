/*
 * Serves per-venue tipping data from a DAO and stores the user's chosen tip in a DataStore. The
 * same mapper's invoke turns entities into cached rows on insert and rows back into entities on
 * read. DAO reads run when each method is called, not when the flow is collected. The selected tip
 * instead follows the DataStore's live data flow.
 */
package com.taltenex.cache

import androidx.datastore.core.DataStore
import com.taltenex.cache.datastore_models.LocalTippingSerializable
import com.taltenex.cache.mapper.CachedTippingBiMapper
import com.taltenex.contract.datasource.TippingCache
import com.taltenex.contract.model.TippingEntity
import com.taltenex.core.extension.toFlow
import com.taltenex.database.dao.TippingDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class TippingCacheDataSource @Inject constructor(
    private val tippingDao: TippingDao,
    private val cachedTippingBiMapper: CachedTippingBiMapper,
    private val localTipping: DataStore<LocalTippingSerializable>,
) : TippingCache {
    override suspend fun update(tippings: List<TippingEntity>) {
        // Each entity is mapped, then spread as varargs, so one insert call covers the whole list.
        tippingDao.insert(*tippings.map(cachedTippingBiMapper::invoke).toTypedArray())
    }

    /**
     * A null row gives an empty flow rather than an error.
     */
    override fun getTipping(venueId: Int): Flow<TippingEntity> =
        tippingDao.getTipping(venueId = venueId)?.let(cachedTippingBiMapper::invoke)?.toFlow()
            ?: emptyFlow()

    /**
     * A null DAO answer is read as false.
     */
    override fun doesStampTipping(venueId: Int): Flow<Boolean> =
        (tippingDao.doesStampTipping(venueId = venueId) ?: false).toFlow()

    override fun doesOnlineOrderingTipping(venueId: Int): Flow<Boolean> =
        (tippingDao.doesOnlineOrderingTipping(venueId = venueId) ?: false).toFlow()

    override fun getLatestUTimestamp(): String =
        tippingDao.getLatestUTimeStamp() ?: ""

    /**
     * The first value is the amount; the second is whether it was custom.
     */
    override fun getSelectedTippingAmount(): Flow<Pair<Double, Boolean>> =
        localTipping.data.map {
            it.selectedTippingAmount to it.customTippingAmount
        }

    override suspend fun updateSelectedTippingAmount(amount: Double, isCustomAmount: Boolean) {
        // updateData is DataStore's atomic read-modify-write; copy keeps every other stored field
        // unchanged.
        localTipping.updateData {
            it.copy(selectedTippingAmount = amount, customTippingAmount = isCustomAmount)
        }
    }
}
