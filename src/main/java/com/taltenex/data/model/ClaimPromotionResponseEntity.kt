/*
 * Models the result of a promotion claim: either venue-offer pairs to choose from, or the id of
 * the venue where the promotion was claimed.
 */
package com.taltenex.data.model

sealed interface ClaimPromotionResponseEntity {
  data class SelectOffer(val items: List<VenueOfferPairEntity>) : ClaimPromotionResponseEntity
  data class PromotionClaimed(val venueId: Int) : ClaimPromotionResponseEntity
}
