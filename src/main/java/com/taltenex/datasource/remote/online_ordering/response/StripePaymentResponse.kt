/*
 * Holds four Stripe payment strings decoded from JSON keys named like the fields.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

/**
 * With no defaults, any missing key fails decoding.
 */
@Serializable
data class StripePaymentResponse(
    val customer: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val publishableKey: String
)
