/*
 * Copies point history records between PointHistoryEntity and CachedPointHistory, passing the same
 * six values positionally in both directions, id included, so a round trip keeps the row's
 * identity.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedPointHistory
import com.taltenex.data.entity.PointHistoryEntity

import javax.inject.Inject

class CachedPointHistoryBiMapper @Inject constructor() :
    BiMapper<PointHistoryEntity, CachedPointHistory> {

    override fun mapFromEntity(type: PointHistoryEntity): CachedPointHistory =
        CachedPointHistory(
            type.id,
            type.venueID,
            type.schemeID,
            type.point,
            type.type,
            type.at
        )

    /**
     * Keep this order matching the constructor, since a swap between fields of matching type would
     * compile unnoticed.
     */
    override fun mapToEntity(type: CachedPointHistory): PointHistoryEntity =
        PointHistoryEntity(
            type.id,
            type.venueID,
            type.schemeID,
            type.point,
            type.type,
            type.at
        )
}
