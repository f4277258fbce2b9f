/*
 * Converts a contract-layer payment intent record into the domain PaymentIntent.
 */
package com.taltenex.repository.mapper

import com.taltenex.contract.model.PaymentIntentEntity
import com.taltenex.domain.model.PaymentIntent
import javax.inject.Inject

class PaymentMapper @Inject constructor() {
    /**
     * Arguments are positional, so their order must match the PaymentIntent constructor.
     */
    operator fun invoke(paymentIntentEntity: PaymentIntentEntity) = PaymentIntent(
        paymentIntentEntity.paymentIntent,
        paymentIntentEntity.ephemeralKey,
        paymentIntentEntity.customer,
        paymentIntentEntity.publishableKey
    )
}
