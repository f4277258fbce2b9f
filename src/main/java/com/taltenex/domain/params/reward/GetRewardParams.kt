/*
 * Groups scheme, venue and offer ids into one immutable value with field-based equality.
 */
package com.taltenex.domain.params.reward

data class GetRewardParams(
    val schemeID: Int,
    val venueID: Int,
    val offerID: Int
)
