/*
 * Result of claiming a promotion: offers to choose from, or the claimed venue.
 */
package com.taltenex.domain.model

sealed interface ClaimPromotionResponse {
    data class SelectOffer(val items: List<PromotionalOffer>) : ClaimPromotionResponse
    data class PromotionClaimed(val venueId: Int) : ClaimPromotionResponse
}
