package com.taltenex.domain.model

/**
 * Model object representing a promotional offer.
 */
data class PromotionalOffer(
    val offerId: Int,
    val loyaltySchemeId: Int,
    val image: String,
    val offerDescription: String,
    val venueName: String,
    val venueId: Int,
    val uses: String,
)
