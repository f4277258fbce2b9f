/*
 * Adapts the claim-history DAO to the ClaimHistoryCache interface. Reads convert each stored row
 * with mapToEntity, and insert converts entities with mapFromEntity.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.ClaimHistoryDao
import com.taltenex.cache.mapper.CachedClaimHistoryBiMapper
import com.taltenex.data.entity.ClaimHistoryEntity
import com.taltenex.data.repository.claim_history_repository.ClaimHistoryCache
import javax.inject.Inject

class ClaimHistoryCacheDataSource @Inject constructor(
    private val claimHistoryMapper: CachedClaimHistoryBiMapper,
    private val claimHistoryDao: ClaimHistoryDao
) : ClaimHistoryCache {

    override suspend fun getClaims(): List<ClaimHistoryEntity> =
        claimHistoryDao.getClaims().map { claimHistoryMapper.mapToEntity(it) }

    override suspend fun getSchemeClaims(loyaltySchemeID: Int): List<ClaimHistoryEntity> = claimHistoryDao.getSchemeClaims(loyaltySchemeID).map { claimHistoryMapper.mapToEntity(it) }
    /**
     * When the DAO returns null, for example because nothing is stored, this returns an empty
     * string instead.
     */
    override suspend fun getLatestTimeStamp(): String =
        claimHistoryDao.getLatestTimeStamp() ?: ""

    /**
     * The mapped rows are spread as varargs. An empty list therefore calls the DAO insert with no
     * rows.
     */
    override suspend fun insert(list: List<ClaimHistoryEntity>) =
        claimHistoryDao.insert(*list.map {
            claimHistoryMapper.mapFromEntity(it)
        }.toTypedArray())

    override suspend fun clearHistory() = claimHistoryDao.clear()

}
