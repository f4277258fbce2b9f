/*
 * Declares applying a promo code, optionally scoped to a venue.
 */
package com.taltenex.domain.repository

import com.taltenex.base.Result
import com.taltenex.domain.model.ClaimPromotionResponse

interface PromotionRepository {

    suspend fun applyPromoCode(code: String, venueId: Int = -1): Result<ClaimPromotionResponse>
}
