/*
 * Models one claim history record decoded from JSON by kotlinx.serialization.
 */
package com.taltenex.datasource.remote.claim_history.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys must be present in the JSON, and at is kept as an unparsed string.
 */
@Serializable
data class ClaimHistoryResponse(
    @SerialName("offer_id")
    val offerID: Int,
    @SerialName("venue_id")
    val venueID: Int,
    @SerialName("scheme_id")
    val schemeID: Int,
    val at: String
)
