/*
 * Passes the injected IO dispatcher to the UseCase base, and its run asks TippingRepository for a
 * payment intent for a venue and amount.
 */
package com.taltenex.domain.use_case

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.PaymentIntent
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPaymentIntentUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository,
) : UseCase<GetPaymentIntentUseCase.Params, Result<PaymentIntent>>(
    ioDispatcher
) {

    /**
     * Groups the two arguments so they fit the single params slot of run.
     */
    data class Params(
        val venueId: Int,
        val amount: Double
    )

    override suspend fun run(params: Params): Result<PaymentIntent> {
        /**
         * Returns the repository's Result as is, so its failures reach the caller unchanged.
         */
        return tippingRepository.getPaymentIntent(params.venueId, params.amount)
    }
}
