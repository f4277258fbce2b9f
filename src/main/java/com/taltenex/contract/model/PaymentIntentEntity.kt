/*
 * Holds the keys and identifiers returned when a tip payment intent is created.
 */
package com.taltenex.contract.model

data class PaymentIntentEntity(
    val paymentIntent: String,
    val ephemeralKey: String,
    val customer: String,
    val publishableKey: String,
)
