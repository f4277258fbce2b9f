/*
 * Immutable record tying one reward to its scheme, venue, offer and user, with timestamps kept as
 * strings.
 */
package com.taltenex.data.entity

data class RewardEntity(
    val id: Int,
    val schemeID: Int,
    val venueID: Int,
    val offerID: Int,
    val userID: Int,
    val rTimeStamp: String,
    val uses: Int,
    val count: Int,
    val claimRTimeStamp: String
)
