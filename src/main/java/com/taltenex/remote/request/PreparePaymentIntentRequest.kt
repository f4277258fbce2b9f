/*
 * Prepares a payment intent. It builds the request body from venue and amount, posts it through
 * TippingApi, and maps the reply into PaymentIntentEntity inside Result.
 */
package com.taltenex.remote.request

import com.taltenex.base.Result
import com.taltenex.contract.model.PaymentIntentEntity
import com.taltenex.core.extension.map
import com.taltenex.remote.api.TippingApi
import com.taltenex.remote.mapper.PreparePaymentRequestMapper
import com.taltenex.remote.mapper.PreparePaymentResponseMapper
import javax.inject.Inject

internal class PreparePaymentIntentRequest @Inject constructor(
    private val preparePaymentResponseMapper: PreparePaymentResponseMapper,
    private val tippingApi: TippingApi,
    private val preparePaymentRequestMapper: PreparePaymentRequestMapper
) {

    /**
     * The body is built before the call, and the response mapper is handed to map afterwards.
     * getPreparePaymentIntent is not suspend, so it blocks this coroutine's thread until it
     * returns.
     */
    suspend operator fun invoke(venueId: Int, amount: Double): Result<PaymentIntentEntity> =
        tippingApi.getPreparePaymentIntent(
            preparePaymentRequestMapper(venueId,amount)
        ).map { preparePaymentResponseMapper(it) }
}
