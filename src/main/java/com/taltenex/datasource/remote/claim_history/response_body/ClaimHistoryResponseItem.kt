/*
 * Carries the same fields as ClaimHistoryResponse, but with Id-style property names.
 */
package com.taltenex.datasource.remote.claim_history.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are matched by name, so the order of the properties does not affect decoding.
 */
@Serializable
data class ClaimHistoryResponseItem(
    val at: String,
    @SerialName("offer_id")
    val offerId: Int,
    @SerialName("scheme_id")
    val schemeId: Int,
    @SerialName("venue_id")
    val venueId: Int
)
