/*
 * Pairs a venue id with an offer id; equality compares both values.
 */
package com.taltenex.data.model

data class VenueOfferPairEntity(val venueId: Int, val offerId: Int)
