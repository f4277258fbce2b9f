package com.taltenex.data.mapper

import com.taltenex.data.entity.ClaimHistoryEntity
import com.taltenex.domain.model.ClaimHistory

import javax.inject.Inject

/**
 * One-way mapper that never builds an entity back. The entity's `at` value is kept as the domain
 * `at`.
 */
class ClaimHistoryMapper @Inject constructor(): Mapper<ClaimHistoryEntity, ClaimHistory> {
    override fun invoke(type: ClaimHistoryEntity): ClaimHistory {
        return ClaimHistory(
            offerID = type.offerID,
            schemeID = type.schemeID,
            venueID = type.venueID,
            at = type.at
        )
    }
}
