/*
 * Holds one reward record decoded from JSON, mapping snake_case keys such as scheme_id onto
 * camelCase properties.
 */
package com.taltenex.datasource.remote.reward.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only claimRTimeStamp accepts a JSON null, and both timestamps stay unparsed strings.
 */
@Serializable
data class RewardResponse(
    val id: Int,
    @SerialName("scheme_id") val schemeID: Int,
    @SerialName("venue_id") val venueID: Int,
    @SerialName("offer_id") val offerID: Int,
    @SerialName("user_id") val userID: Int,
    @SerialName("rtimestamp") val rTimeStamp: String,
    val uses: Int,
    val count: Int,
    @SerialName("claim_rtimestamp") val claimRTimeStamp: String?,
)
