package com.taltenex.domain.model

/**
 * Model object representing a Reward.
 */
data class Reward(
    val id: Int,
    val schemeID: Int,
    val venueID: Int,
    val offerID: Int,
    val userID: Int,
    val rTimeStamp: String,
    val uses: Int,
    val count: Int,
    val claimRTimeStamp: String
) {
    // Getter functions
    val availableUses: Int
        get() = uses - count
}
