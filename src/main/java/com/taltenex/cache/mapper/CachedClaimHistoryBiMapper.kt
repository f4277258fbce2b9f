/*
 * Copies claim history records between ClaimHistoryEntity and CachedClaimHistory, passing the same
 * four values positionally in both directions with no conversion. Because the arguments are
 * positional, reordering a constructor parameter in either class could swap fields of matching
 * type without any compile error.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedClaimHistory
import com.taltenex.data.entity.ClaimHistoryEntity

import javax.inject.Inject

class CachedClaimHistoryBiMapper @Inject constructor() :
    BiMapper<ClaimHistoryEntity, CachedClaimHistory> {

    override fun mapFromEntity(type: ClaimHistoryEntity): CachedClaimHistory =
        CachedClaimHistory(
            type.offerID,
            type.venueID,
            type.schemeID,
            type.at
        )

    override fun mapToEntity(type: CachedClaimHistory): ClaimHistoryEntity =
        ClaimHistoryEntity(
            type.offerID,
            type.venueID,
            type.schemeID,
            type.at
        )
}
