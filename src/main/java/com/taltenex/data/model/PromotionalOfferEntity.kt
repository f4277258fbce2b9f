/*
 * Plain data holder for one promotional offer; the uses value is kept as a String.
 */
package com.taltenex.data.model

data class PromotionalOfferEntity(
  val offerId: Int,
  val loyaltySchemeId: Int,
  val image: String,
  val offerDescription: String,
  val venueName: String,
  val uses: String,
  val venueId: Int
)
