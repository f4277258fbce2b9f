/*
 * Records one claim of an offer at a venue under a scheme.
 */
package com.taltenex.domain.model

data class ClaimHistory(
    val offerID: Int,
    val venueID: Int,
    val schemeID: Int,
    val at: String
)
