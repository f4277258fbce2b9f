/*
 * Passes the injected IO dispatcher to the UseCase base, and its run forwards a promo code and
 * venue id to PromotionRepository, returning that Result unchanged.
 */
package com.taltenex.domain.use_case

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.ClaimPromotionResponse
import com.taltenex.domain.repository.PromotionRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClaimPromotionUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val promotionRepository: PromotionRepository,
) : UseCase<ClaimPromotionUseCase.Param, Result<ClaimPromotionResponse>>(
    ioDispatcher
) {
    /**
     * Defaults are an empty code and venueId -1, the same venue default that applyPromoCode
     * declares.
     */
    data class Param(
        val code: String = "",
        val venueId: Int = -1
    )

    override suspend fun run(params: Param): Result<ClaimPromotionResponse> {
        return promotionRepository.applyPromoCode(params.code, params.venueId)
    }
}
