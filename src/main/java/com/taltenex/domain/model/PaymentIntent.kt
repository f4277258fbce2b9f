package com.taltenex.domain.model

/**
 * Payment intent object
 */
data class PaymentIntent (
    val paymentIntent: String,
    val ephemeralKey: String,
    val customer: String,
    val publishableKey: String
)
