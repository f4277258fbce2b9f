/*
 * Serializable claim request whose three Int IDs are written under the keys reward_id, offer_id
 * and venue_id.
 */
package com.taltenex.datasource.remote.reward.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MakeClaimBody(
    @SerialName("reward_id")
    val rewardID: Int,
    @SerialName("offer_id")
    val offerID: Int,
    @SerialName("venue_id")
    val venueID: Int,
)
