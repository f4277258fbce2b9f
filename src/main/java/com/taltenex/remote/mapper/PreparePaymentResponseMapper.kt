/*
 * Copies the four fields of the prepare-payment response into PaymentIntentEntity by position. The
 * order paymentIntent, ephemeralKey, customer, publishableKey must match the entity's constructor.
 */
package com.taltenex.remote.mapper

import com.taltenex.contract.model.PaymentIntentEntity
import com.taltenex.remote.response_body.PreparePaymentIntentResponse
import javax.inject.Inject

internal class PreparePaymentResponseMapper @Inject constructor() {

    operator fun invoke(preparePaymentIntentResponse: PreparePaymentIntentResponse): PaymentIntentEntity =
        preparePaymentIntentResponse.run {
            PaymentIntentEntity(paymentIntent, ephemeralKey, customer,publishableKey)
        }
}
