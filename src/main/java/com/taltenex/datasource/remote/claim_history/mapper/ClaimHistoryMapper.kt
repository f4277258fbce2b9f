/*
 * Converts one ClaimHistoryResponse into a ClaimHistoryEntity by copying its offer, venue, scheme
 * and time fields.
 */
package com.taltenex.datasource.remote.claim_history.mapper

import com.taltenex.data.entity.ClaimHistoryEntity
import com.taltenex.datasource.remote.claim_history.response_body.ClaimHistoryResponse
import javax.inject.Inject

class ClaimHistoryMapper @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the entity constructor.
     */
    operator fun invoke(claimHistoryResponse: ClaimHistoryResponse) = ClaimHistoryEntity(
        claimHistoryResponse.offerID,
        claimHistoryResponse.venueID,
        claimHistoryResponse.schemeID,
        claimHistoryResponse.at
    )
}
